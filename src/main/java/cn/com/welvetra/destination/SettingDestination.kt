/*
 * Navigation routes for the settings flow. Home is "setting", and each sub-screen's route adds an
 * underscore suffix to it. EditAddress is the only one here that takes arguments.
 */
package cn.com.welvetra.destination

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Sub-screen routes begin with "setting_", grouping the setting flow.
 */
sealed class SettingDestination : JiageDestination {

    object Home : SettingDestination() {
        override val route: String
            get() = "setting"
    }

    object Account : SettingDestination() {
        override val route: String
            get() = "setting_account"
    }

    object Address : SettingDestination() {
        override val route: String
            get() = "setting_address"
    }

    /**
     * userId is the path segment; an absent addressId means a new address.
     */
    object EditAddress : SettingDestination(), JiageArguments {
        override val route: String
            get() = "setting_edit_address"
        /**
         * userId is a required path segment. addressId is an optional query parameter that
         * defaults to an empty string, so a route with no addressId still matches.
         */
        override val arguments: List<NamedNavArgument>
            get() = listOf(
                navArgument("userId") { type = NavType.StringType },
                navArgument("addressId") { type = NavType.StringType; defaultValue = "" }
            )
        /**
         * Example: setting_edit_address/u1?addressId=a9 gives userId u1 and addressId a9, while
         * setting_edit_address/u1 gives an empty addressId.
         */
        override val routeWithArgs: String
            get() = "$route/{userId}?addressId={addressId}"
    }

    object Message : SettingDestination() {
        override val route: String
            get() = "setting_message"
    }

    object Privacy : SettingDestination() {
        override val route: String
            get() = "setting_privacy"
    }

    object About : SettingDestination() {
        override val route: String
            get() = "setting_about"
    }

    object BindThird : SettingDestination() {
        override val route: String
            get() = "setting_bind_third"
    }

    object UpdatePhone : SettingDestination() {
        override val route: String
            get() = "setting_update_phone"
    }
}
