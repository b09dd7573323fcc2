/*
 * Declares the collaboration manager destination with a fixed, argument-free route string.
 */
package cn.com.welvetra.destination

object CollaborationManagerDestination : JiageDestination {
    override val route: String
        get() = "collaboration_manager"

}
