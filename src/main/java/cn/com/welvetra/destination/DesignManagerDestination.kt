/*
 * Declares the design manager destination with a fixed, argument-free route string.
 */
package cn.com.welvetra.destination

object DesignManagerDestination : JiageDestination {
    override val route: String
        get() = "design_manager"

}
