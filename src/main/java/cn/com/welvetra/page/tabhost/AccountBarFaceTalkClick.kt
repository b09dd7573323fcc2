/*
 * Click handler that takes no arguments and forwards the FaceTalk destination's route to the
 * navigation callback supplied at construction.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.destination.MyDestination
import kotlin.jvm.internal.Lambda

internal class AccountBarFaceTalkClick(private val onNavigationClick: (String) -> Unit) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onNavigationClick(MyDestination.FaceTalk.route)
    }

}
