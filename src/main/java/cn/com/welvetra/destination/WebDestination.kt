/*
 * Two web screen routes share the destination and arguments interfaces: one is keyed by an integer
 * path segment, the other by optional string queries.
 */
package cn.com.welvetra.destination

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * WebContent shows a work's HTML content by its workId; WebUrl opens a url with a title.
 */
sealed class WebDestination : JiageDestination, JiageArguments {

    object WebContent : WebDestination() {
        override val route: String
            get() = "web_content"
        /**
         * workId is an integer path segment with no default, so web_content/12 supplies 12 and the
         * segment cannot be left out.
         */
        override val arguments: List<NamedNavArgument>
            get() = listOf(navArgument("workId") { type = NavType.IntType })
        override val routeWithArgs: String
            get() = "$route/{workId}"
    }

    object WebUrl : WebDestination() {
        override val route: String
            get() = "web_url"
        override val arguments: List<NamedNavArgument>
            get() = listOf(
                navArgument("url") { type = NavType.StringType; defaultValue = "" },
                navArgument("title") { type = NavType.StringType; defaultValue = "" }
            )
        /**
         * A url placed in the query must be URL encoded first, or its own ? and & would be read as
         * separate parameters of this route.
         */
        override val routeWithArgs: String
            get() = "$route?url={url}&title={title}"
    }
}
