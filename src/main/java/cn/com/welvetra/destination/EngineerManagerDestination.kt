/*
 * Declares the engineer manager destination with a fixed, argument-free route string.
 */
package cn.com.welvetra.destination

object EngineerManagerDestination : JiageDestination {
    override val route: String
        get() = "engineer_manager"

}
