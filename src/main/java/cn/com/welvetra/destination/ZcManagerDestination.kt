/*
 * Declares ZcManagerDestination with the fixed, argument-free route zc_manager.
 */
package cn.com.welvetra.destination

object ZcManagerDestination : JiageDestination {
    override val route: String
        get() = "zc_manager"
}
