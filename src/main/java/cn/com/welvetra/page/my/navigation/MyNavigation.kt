/*
 * Registers the destinations of the "my" pages on a NavGraphBuilder, pairing each route from
 * MyDestination with its screen and wiring that screen's callbacks to the given NavController.
 * Screens move forward by calling navigate with a route string. In two places, Evaluate to
 * SubmitEvaluate and Helper to HelperDetail, values are appended as path segments that the target
 * destination reads back from its back-stack entry's arguments. The strings built by callers must
 * match the registered route patterns, or navigate finds no destination.
 */
package cn.com.welvetra.page.my.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.com.welvetra.destination.MyDestination
import cn.com.welvetra.page.my.AddTitleScreen
import cn.com.welvetra.page.my.BossMsgScreen
import cn.com.welvetra.page.my.CollectionScreen
import cn.com.welvetra.page.my.EvaluateScreen
import cn.com.welvetra.page.my.ExamineScreen
import cn.com.welvetra.page.my.FaceTalkScreen
import cn.com.welvetra.page.my.FollowScreen
import cn.com.welvetra.page.my.Feedback
import cn.com.welvetra.page.my.HelperDetailScreen
import cn.com.welvetra.page.my.HelperScreen
import cn.com.welvetra.page.my.InvoiceManagerScreen
import cn.com.welvetra.page.my.MyFeedBackScreen
import cn.com.welvetra.page.my.SubmitEvaluateScreen

/**
 * Each onClose/onBack pops the shared back stack, so these screens must be reached through this same
 * navController.
 */
fun NavGraphBuilder.myNavigationGraph(navController: NavController) {
    composable(MyDestination.FaceTalk.route) {
        FaceTalkScreen(
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.Collection.route) {
        // CollectionScreen receives the controller itself, so it can navigate on its own and is
        // not limited to popping.
        CollectionScreen(
            controller = navController,
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.Follow.route) {
        FollowScreen(
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.Examine.route) {
        ExamineScreen(
            onClose = { navController.popBackStack() }
        )
    }
    // navTo passes whatever route the screen supplies straight to navigate, so that route must be
    // registered in this graph or another graph on the same controller.
    composable(MyDestination.InvoiceManager.route) {
        InvoiceManagerScreen(
            navTo = {
                navController.navigate(it)
            },
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.Evaluate.route) {
        EvaluateScreen(
            // The chosen company and project go along in the route.
            toEvaluate = {
                navController.navigate("${MyDestination.SubmitEvaluate.route}/${it.corpId}/${it.projectId}")
            },
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.Helper.route) {
        // onNavigationToFeedback pushes the FeedBack screen; leaving Helper goes through onClose.
        HelperScreen(
            onNavigationToFeedback = {
                navController.navigate(MyDestination.FeedBack.route)
            },
            onNavigationToDetail = {
                navController.navigate("${MyDestination.HelperDetail.route}/$it")
            },
            onNavigationToMyFeedback = {
                navController.navigate(MyDestination.MyFeedBack.route)
            },
            onClose = { navController.popBackStack() }
        )
    }
    // The value appended in onNavigationToDetail must fit the pattern in routeWithArgs, and
    // "index" must be the argument name declared in arguments.
    composable(
        route = MyDestination.HelperDetail.routeWithArgs,
        arguments = MyDestination.HelperDetail.arguments
    ) {
        HelperDetailScreen(
            index = it.arguments?.getInt("index")?: 0,
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.MyFeedBack.route) {
        MyFeedBackScreen(
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.BossMsg.route) {
        BossMsgScreen(
            onClose = { navController.popBackStack() }
        )
    }
    composable(MyDestination.FeedBack.route) {
        Feedback(
            onBack = { navController.popBackStack() }
        )
    }
    composable(MyDestination.AddTitle.route) {
        AddTitleScreen(
            onBack = { navController.popBackStack() }
        )
    }
    // Matches the string built in toEvaluate. With no arguments list declared, both placeholders
    // arrive as strings. For example, corpId 12 and projectId 7 give the segments "12" and "7",
    // and either value may be null.
    composable("${MyDestination.SubmitEvaluate.route}/{corpId}/{projectId}") {
        SubmitEvaluateScreen(
            corpId = it.arguments?.getString("corpId"),
            projectId = it.arguments?.getString("projectId"),
            onBack = { navController.popBackStack() }
        )
    }
}
