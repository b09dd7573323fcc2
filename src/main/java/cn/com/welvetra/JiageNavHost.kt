/*
 * Builds the app's single Compose navigation graph, starting on the home tab, and turns each
 * screen's callbacks into NavHostController calls. Tab and detail screens are registered here with
 * composable, while the video, image, my, account, setting and cooper destinations come from
 * extension functions in their own packages. Forward moves either build a route string or call a
 * navigation helper, and every close or back callback shown pops the back stack. One navController
 * is shared by all screens, and the FragmentManager goes only to the message tab.
 */
package cn.com.welvetra

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import cn.com.welvetra.destination.HomeDestination
import cn.com.welvetra.destination.WebDestination
import cn.com.welvetra.ext.deFormatRoute
import cn.com.welvetra.page.account.navigation.accountGraph
import cn.com.welvetra.page.cooper.navigation.cooperGraphs
import cn.com.welvetra.page.corp.navigation.CorpDestination
import cn.com.welvetra.page.corp.navigation.WorksDetailsListDestination
import cn.com.welvetra.page.corp.navigation.navigationToBlog
import cn.com.welvetra.page.my.navigation.myNavigationGraph
import cn.com.welvetra.page.setting.navigation.settingGraph
import cn.com.welvetra.page.works.navigation.imageScreen
import cn.com.welvetra.page.works.navigation.navigationToWorksImage
import cn.com.welvetra.page.works.navigation.navigationToWorksVideo
import cn.com.welvetra.page.works.navigation.videoScreen
import cn.com.welvetra.page.tabhost.CooperScreen
import cn.com.welvetra.page.tabhost.DiscoverScreen
import cn.com.welvetra.page.tabhost.HomeScreen
import cn.com.welvetra.page.tabhost.MessageScreen
import cn.com.welvetra.page.tabhost.MyScreen
import cn.com.welvetra.page.corp.CorpHomeScreen
import cn.com.welvetra.page.corp.WorksDetailListScreen
import cn.com.welvetra.page.works.WebContentScreen
import cn.com.welvetra.page.login.WebUrlScreen

@Composable
fun JiageNavHost(navController: NavHostController, modifier: Modifier = Modifier, fragmentManager: FragmentManager) {
    // startDestination must name a route registered in this builder, and
    // HomeDestination.Home.route is registered first.
    NavHost(navController = navController,
        startDestination = HomeDestination.Home.route,
        modifier = modifier,) {
        composable(route = HomeDestination.Home.route) {
            // onNavigateToImageText builds its route by appending "/" and the id to WebContent's
            // base route, so for id 42 the target is WebContent.route + "/42".
            HomeScreen(
                navController = navController,
                onNavigateToVideo = {
                    navController.navigationToWorksVideo(it)
                },
                onNavigateToBlog = {
                    navController.navigationToBlog(it)
                },
                onNavigateToImageText = {
                    navController.navigate(WebDestination.WebContent.route + "/" + it)
                },
                onNavigateToImage = { id, index ->
                    navController.navigationToWorksImage(id, index)
                })
        }
        composable(route = HomeDestination.Discover.route) {
            // The corp route is built in the same way, joining CorpDestination.route, "/" and the
            // value DiscoverScreen passes back.
            DiscoverScreen(
                onNavigationToCorp = {
                    navController.navigate(CorpDestination.route + "/" + it)
                }
            )
        }
        composable(route = HomeDestination.Message.route) {
            // MessageScreen gets the FragmentManager instead of the navController and has no
            // navigation callback here.
            MessageScreen(fragmentManager)
        }
        composable(route = HomeDestination.Cooper.route) {
            CooperScreen(
                navController = navController
            )
        }
        composable(route = HomeDestination.My.route) {
            // MyScreen supplies a complete route string, and it is navigated to unchanged, so it
            // has to match a route registered in this host.
            MyScreen(
                onNavigationClick = {
                    navController.navigate(it)
                }
            )
        }
        composable(
            route = CorpDestination.routeWithArgs,
            arguments = CorpDestination.arguments,
        ) {
            // No argument values are read here, and CorpHomeScreen receives only the controller
            // and a pop-back close action.
            CorpHomeScreen(
                navController = navController,
                onClose = {
                    navController.popBackStack()
                }
            )
        }
        composable(
            route = WorksDetailsListDestination.routeWithArgs,
            arguments = WorksDetailsListDestination.arguments
        ) {
            // The corp id comes from the "id" argument and the title from "title"; either one
            // becomes an empty string when absent.
            val id = it.arguments?.getString("id") ?: ""

            // The title is passed through deFormatRoute before display because it arrives as a
            // route argument.
            val title = it.arguments?.getString("title") ?: ""
            // Only the title is decoded with deFormatRoute, while the id is passed through
            // unchanged.
            WorksDetailListScreen(
                navController = navController,
                id = id,
                title = title.deFormatRoute(),
                onBack = {
                    navController.popBackStack()
                }
            )
        }
        // The video and image destinations are added by extension functions, which take only a
        // close callback that pops the back stack.
        videoScreen(
            onClose = {
                navController.popBackStack()
            }
        )
        imageScreen(
            onClose = {
                navController.popBackStack()
            }
        )

        // The feature graphs receive the navController itself, so their inner navigation shares
        // this host's back stack.
        myNavigationGraph(
            navController = navController
        )

        accountGraph(navController)
        settingGraph(navController)

        // This pattern receives the routes that HomeScreen's image-text callback builds from
        // WebContent.route.
        composable(route = WebDestination.WebContent.routeWithArgs,
            arguments = WebDestination.WebContent.arguments,) {
            WebContentScreen(
                onClose = {
                    navController.popBackStack()
                }
            )
        }

         cooperGraphs(navController)

        // Title and url each default to an empty string when missing, and neither is passed
        // through deFormatRoute.
        composable(route = WebDestination.WebUrl.routeWithArgs,arguments = WebDestination.WebUrl.arguments,) {
            val title = it.arguments?.getString("title") ?: ""
            val url = it.arguments?.getString("url") ?: ""
            WebUrlScreen(
                title = title,
                url = url,
                onClose = {
                    navController.popBackStack()
                }
            )
        }
    }
}
