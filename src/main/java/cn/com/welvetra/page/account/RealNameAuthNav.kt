package cn.com.welvetra.page.account

import cn.com.welvetra.destination.ProfilerDestination

/** Navigates to the real-name authentication screen. */
internal class RealNameAuthNav(private val onNavClick: (String) -> Unit) : () -> Unit {
    /**
     * Hands only the route to the caller, which performs the navigation.
     */
    override operator fun invoke() = onNavClick(ProfilerDestination.RealNameAuth.route)
}
