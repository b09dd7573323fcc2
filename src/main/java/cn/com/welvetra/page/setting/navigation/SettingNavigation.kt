/*
 * Registers the settings section of the app as a nested navigation graph. settingGraph opens the
 * nested graph at the home screen and hands the other destinations to settingGraphs. Each screen
 * gets callbacks that either pop the shared NavController's back stack or navigate to a route
 * string. The edit-address destination is the only one that takes an argument, which is appended
 * to its base route as a path segment.
 */
package cn.com.welvetra.page.setting.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import cn.com.welvetra.destination.SettingDestination
import cn.com.welvetra.page.setting.AboutScreen
import cn.com.welvetra.page.setting.SettingAccountScreen
import cn.com.welvetra.page.setting.SettingAddressScreen
import cn.com.welvetra.page.setting.EditAddressScreen
import cn.com.welvetra.page.setting.SettingBindThirdScreen
import cn.com.welvetra.page.setting.SettingMessageScreen
import cn.com.welvetra.page.setting.SettingPrivacyScreen
import cn.com.welvetra.page.setting.SettingScreen
import cn.com.welvetra.page.setting.SettingUpdatePhoneScreen

/**
 * Route of the nested graph itself; navigating to it lands on its start destination, Home.
 */
const val settingGraphRoute = "setting_graph"

fun NavGraphBuilder.settingGraph(navController: NavController) {
    // startDestination must name a route registered inside this block, which Home is.
    navigation(
        route = settingGraphRoute,
        startDestination = SettingDestination.Home.route,
    ) {
        composable(SettingDestination.Home.route) {
            // onNavToRoute passes the route straight to navigate, so it must match a registered
            // route or navigate throws IllegalArgumentException.
            SettingScreen(
                onClose = {
                    navController.popBackStack()
                },
                onNavToRoute = { route ->
                    navController.navigate(route)
                }
            )
        }
        // Called inside the navigation block so these destinations belong to the nested graph, not
        // the outer one.
        settingGraphs(
            navController = navController
        )
    }
}

private fun NavGraphBuilder.settingGraphs(navController: NavController) {
    // Home and Account both get onNavToRoute; every other screen can only pop back.
    composable(SettingDestination.Account.route) {
        SettingAccountScreen(
            onClose = {
                navController.popBackStack()
            },
            onNavToRoute = { route ->
                navController.navigate(route)
            }
        )
    }
    composable(SettingDestination.Address.route) {
        // An id of 7 yields EditAddress.route + "/7", which must fit the routeWithArgs pattern
        // registered below.
        SettingAddressScreen(
            onNavToAddressEdit = { id ->
                navController.navigate(SettingDestination.EditAddress.route + "/$id")
            },
            onClose = {
                navController.popBackStack()
            }
        )
    }
    // No id is passed to EditAddressScreen here; the parsed argument stays on the back stack
    // entry.
    composable(
        SettingDestination.EditAddress.routeWithArgs,
        arguments = SettingDestination.EditAddress.arguments
    ) {
        EditAddressScreen(
            onClose = {
                navController.popBackStack()
            }
        )
    }
    composable(SettingDestination.Message.route) {
        SettingMessageScreen(
            onBack = {
                navController.popBackStack()
            }
        )
    }
    composable(SettingDestination.Privacy.route) {
        SettingPrivacyScreen(
            onClose = {
                navController.popBackStack()
            }
        )
    }
    composable(SettingDestination.About.route) {
        AboutScreen(
            onClose = {
                navController.popBackStack()
            }
        )
    }
    composable(SettingDestination.BindThird.route) {
        SettingBindThirdScreen(
            onClose = {
                navController.popBackStack()
            }
        )
    }
    composable(SettingDestination.UpdatePhone.route) {
        SettingUpdatePhoneScreen(
            onClose = {
                navController.popBackStack()
            }
        )
    }
}
