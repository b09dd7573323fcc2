/*
 * Builds the login flow's navigation graph, which starts at the one-click login route and also
 * holds phone login, phone-number binding and an in-app web page. All three login screens get the
 * same LoginViewModel from the caller, so state one screen sets is seen by the others. The phone
 * and one-click screens also get the controller so they can switch routes.
 */
package cn.com.welvetra.page.login.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import cn.com.welvetra.destination.WebDestination
import cn.com.welvetra.page.login.BindPhoneNumber
import cn.com.welvetra.page.login.OneClickLoginScreen
import cn.com.welvetra.page.login.PhoneLoginScreen
import cn.com.welvetra.page.login.WebUrlScreen
import cn.com.welvetra.page.login.vm.LoginViewModel

@Composable
fun LoginNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel,
) {
    NavHost(
        navController = navController,
        startDestination = oneClickLogin,
        modifier = modifier
    ) {
        composable(
            route = WebDestination.WebUrl.routeWithArgs,
            arguments = WebDestination.WebUrl.arguments,
        ) {
            WebUrlScreen(
                url = it.arguments?.getString("url") ?: "",
                title = it.arguments?.getString("title") ?: "",
                onClose = {
                    navController.popBackStack()
                }
            )
        }

        composable(
            route = phoneLogin,
        ) {
            PhoneLoginScreen(
                viewModel = viewModel,
                navHostController = navController
            )
        }

        composable(
            route = oneClickLogin
        ) {
            OneClickLoginScreen(
                viewModel = viewModel,
                navHostController = navController
            )
        }

        composable(route = bindPhone) {
            BindPhoneNumber(viewModel = viewModel)
        }
    }
}
