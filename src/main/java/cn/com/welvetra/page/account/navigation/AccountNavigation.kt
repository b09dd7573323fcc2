/*
 * Builds a nested navigation graph that opens on the account screen and also holds the update-name
 * and real-name-auth screens. The account screen hands route strings to the shared NavController
 * and pops itself on back. The update-name screen takes its AccountViewModel from the account
 * screen's back stack entry, so both screens work on one instance. Each child screen pops the back
 * stack when it closes.
 */
package cn.com.welvetra.page.account.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import cn.com.welvetra.destination.ProfilerDestination
import cn.com.welvetra.page.account.AccountScreen
import cn.com.welvetra.page.account.RealNameAuthScreen
import cn.com.welvetra.page.account.UpdateNameScreen
import cn.com.welvetra.page.account.vm.AccountViewModel

/**
 * Route of the nested graph as a whole; navigating here lands on its start destination.
 */
const val profilerGraphRoute = "account_graph"

fun NavGraphBuilder.accountGraph(
    navController: NavController,
) {
    navigation(
        route = profilerGraphRoute, startDestination = ProfilerDestination.Account.route
    ) {
        composable(route = ProfilerDestination.Account.route) {
            // Whatever route the account screen emits is navigated to unchanged.
            AccountScreen(onNavClick = { navController.navigate(it) }) {
                navController.popBackStack()
            }
        }
        // Child screens are registered inside this nested graph, so the account route is on the
        // back stack beneath them.
        accountNavGraphs(navController, ProfilerDestination.Account.route)
    }
}


private fun NavGraphBuilder.accountNavGraphs(
    navController: NavController, shareRoute: String
) {
    composable(route = ProfilerDestination.UpdateName.route) {
        // Share the AccountViewModel scoped to the account screen's back stack entry
        val shareEntry = navController.getBackStackEntry(shareRoute)
        val accountViewModel: AccountViewModel = viewModel(shareEntry)
        UpdateNameScreen(
            accountViewModel
        ) {
            navController.popBackStack()
        }
    }
    composable(route = ProfilerDestination.RealNameAuth.route) {
        RealNameAuthScreen {
            navController.popBackStack()
        }
    }

}
