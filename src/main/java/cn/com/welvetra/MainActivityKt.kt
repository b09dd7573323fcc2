/*
 * Chooses the top-level screen from the login status and builds the tabbed main screen. JiageApp
 * reads login status from MainViewModel as lifecycle-aware state. MainScreen keeps a nav
 * controller and derives the selected tab from the current back-stack entry, so the bottom bar
 * follows navigation rather than holding its own selection.
 */
@file:JvmName("MainActivityKt")

package cn.com.welvetra

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import cn.com.welvetra.destination.jiageTabRowScreens
import cn.com.welvetra.ext.navigateSingleTopTo
import cn.com.welvetra.page.login.LoginScreen
import cn.com.welvetra.ui.components.BottomTabRow
import cn.com.welvetra.ui.theme.JiagecustomerandroidTheme

@Composable
fun JiageApp(
    fragmentManager: FragmentManager,
) {
    JiagecustomerandroidTheme(false, false) {
        val mainVm = viewModel<MainViewModel>()
        // A status of 1 shows the main screen and 2 shows login. Any other value renders nothing,
        // so the screen stays empty until the status settles.
        val loginStatus by mainVm.loginStatus.collectAsStateWithLifecycle()
        when (loginStatus) {
            1 -> {
                MainScreen(fragmentManager)
            }

            2 -> {
                LoginScreen()
            }

            else -> {

            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    fragmentManager: FragmentManager
) {
    val controller = rememberNavController()
    val navBackStackEntry by controller.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // This is null when the current route matches no tab, for example before the first destination
    // is set, and in that case the bottom bar is hidden.
    val currentScreen =
        jiageTabRowScreens.find { it.route == currentDestination?.route }
    // The content is padded by the scaffold's insets so it does not sit under the bottom bar.
    Scaffold(
        bottomBar = {
            if (currentScreen != null) {
                // A tab tap navigates through navigateSingleTopTo to the chosen screen's route.
                BottomTabRow(
                    allScreens = jiageTabRowScreens,
                    onTabSelected = { newScreen ->
                        controller.navigateSingleTopTo(newScreen.route)
                    },
                    currentScreen = currentScreen
                )
            }
        }
    ) { innerPadding ->
        JiageNavHost(controller, Modifier.padding(innerPadding), fragmentManager)
    }
}
