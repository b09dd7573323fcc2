/*
 * Route for the payment screen; it takes sourceId and id as optional string query parameters.
 */
package cn.com.welvetra.destination

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * 工作台-付款页; sourceId and id come as query arguments.
 */
object ToPayDestination : JiageDestination, JiageArguments {
    override val route: String
        get() = "to_pay"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sourceId") { type = NavType.StringType; defaultValue = "" },
            navArgument("id") { type = NavType.StringType; defaultValue = "" }
        )
    /**
     * Example: to_pay?sourceId=s1&id=7 gives sourceId s1 and id "7", both as strings; a missing
     * parameter reads as empty.
     */
    override val routeWithArgs: String
        get() = "$route?sourceId={sourceId}&id={id}"
}
