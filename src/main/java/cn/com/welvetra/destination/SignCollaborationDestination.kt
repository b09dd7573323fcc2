/*
 * A single route for the signing screen; all three of its string arguments are optional query
 * parameters that default to empty.
 */
package cn.com.welvetra.destination

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * 工作台-签署合作页; the agenda's id, title and sourceId come as query arguments.
 */
object SignCollaborationDestination : JiageDestination, JiageArguments {
    override val route: String
        get() = "sign_collaboration"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") { type = NavType.StringType; defaultValue = "" },
            navArgument("title") { type = NavType.StringType; defaultValue = "" },
            navArgument("sourceId") { type = NavType.StringType; defaultValue = "" }
        )
    /**
     * Every argument has a default, so a plain sign_collaboration also matches. A title containing
     * & or ? must be URL encoded before it goes into the route.
     */
    override val routeWithArgs: String
        get() = "$route?id={id}&title={title}&sourceId={sourceId}"
}
