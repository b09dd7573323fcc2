/*
 * Navigation helpers that switch between top-level routes without stacking copies, and share a
 * ViewModel scoped to another back-stack entry.
 */
package cn.com.welvetra.ext

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

fun NavController.navigateSingleTopTo(route: String) {
    this.navigate(route) {
        // Pops back to the graph's start destination and saves the popped screens' state, so
        // restoreState can bring it back when the route is opened again.
        popUpTo(this@navigateSingleTopTo.graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.shareViewModel(
    navController: NavController,
    route: String
): T {
    // The route must be on the back stack, or getBackStackEntry throws; screens that use the same
    // route get the same ViewModel.
    val backStackEntry = navController.getBackStackEntry(route)
    return viewModel(backStackEntry)
}
