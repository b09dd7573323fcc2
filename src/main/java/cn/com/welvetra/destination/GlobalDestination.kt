/*
 * Sealed hierarchy of app-wide destinations whose only member, Video, has a fixed route.
 */
package cn.com.welvetra.destination

sealed class GlobalDestination : JiageDestination {

    object Video : GlobalDestination() {
        override val route: String
            get() = "video"
    }
}
