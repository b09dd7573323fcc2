/*
 * Navigation route descriptions for viewing a work. Each object gives a base route, its Int
 * arguments and a pattern whose placeholders navigation fills from those arguments.
 */
package cn.com.welvetra.page.works.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import cn.com.welvetra.destination.JiageArguments
import cn.com.welvetra.destination.JiageDestination

/**
 * A video work; workId is the path segment.
 */
object VideoDestination : JiageDestination, JiageArguments {
    override val route: String
        get() = "works_video"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("workId") { type = NavType.IntType })
    /**
     * workId is a path segment, so works_video/12 yields workId 12.
     */
    override val routeWithArgs: String
        get() = "$route/{workId}"
}

/**
 * An image work; workId is the path segment, picIndex the picture shown first.
 */
object ImageDestination : JiageDestination, JiageArguments {
    override val route: String
        get() = "works_image"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("workId") { type = NavType.IntType },
            navArgument("picIndex") { type = NavType.IntType; defaultValue = 0 }
        )
    override val routeWithArgs: String
        get() = "$route/{workId}?picIndex={picIndex}"
}
