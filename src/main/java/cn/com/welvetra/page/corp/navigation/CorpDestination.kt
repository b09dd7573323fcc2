package cn.com.welvetra.page.corp.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import cn.com.welvetra.destination.JiageArguments
import cn.com.welvetra.destination.JiageDestination

/**
 * Corp home page; corpId is the path segment, read as an Int.
 */
object CorpDestination : JiageDestination, JiageArguments {
    override val route: String
        get() = "corp_home"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("corpId") { type = NavType.IntType })
    override val routeWithArgs: String
        get() = "$route/{corpId}"
}

/**
 * A corp's works list; id and title come as query arguments.
 */
object WorksDetailsListDestination : JiageDestination, JiageArguments {
    override val route: String
        get() = "works_detail_list"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") { type = NavType.StringType; defaultValue = "" },
            navArgument("title") { type = NavType.StringType; defaultValue = "" }
        )
    override val routeWithArgs: String
        get() = "$route?id={id}&title={title}"
}
