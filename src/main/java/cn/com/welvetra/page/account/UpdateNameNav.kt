package cn.com.welvetra.page.account

import cn.com.welvetra.destination.ProfilerDestination

/** Navigates to the name update screen. */
internal class UpdateNameNav(private val onNavClick: (String) -> Unit) : () -> Unit {
    /**
     * Only builds the route; the caller's callback performs the navigation.
     */
    override operator fun invoke() = onNavClick(ProfilerDestination.UpdateName.route)
}
