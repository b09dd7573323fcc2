/*
 * Registers nine screens of the cooper section in a Compose navigation graph, each under the route
 * taken from its destination object. Seven use plain routes, and their screens get only a back
 * callback that pops the back stack. The sign and pay screens use routes with arguments. They read
 * string values from the back stack entry and also receive the NavController so they can navigate
 * further.
 */
package cn.com.welvetra.page.cooper.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.com.welvetra.destination.AfterSaleServiceDestination
import cn.com.welvetra.destination.CollaborationManagerDestination
import cn.com.welvetra.destination.DesignManagerDestination
import cn.com.welvetra.destination.EngineerManagerDestination
import cn.com.welvetra.destination.FinishedAgendaDestination
import cn.com.welvetra.destination.PayListDestination
import cn.com.welvetra.destination.SignCollaborationDestination
import cn.com.welvetra.destination.ToPayDestination
import cn.com.welvetra.destination.ZcManagerDestination
import cn.com.welvetra.page.cooper.AfterSaleService
import cn.com.welvetra.page.cooper.CollaborationManager
import cn.com.welvetra.page.cooper.DesignManager
import cn.com.welvetra.page.cooper.EngineerManager
import cn.com.welvetra.page.cooper.FinishedAgenda
import cn.com.welvetra.page.cooper.PayList
import cn.com.welvetra.page.cooper.SignCollaborationPage
import cn.com.welvetra.page.cooper.ToPay
import cn.com.welvetra.page.cooper.ZcManager

/**
 * Every back callback pops the stack of the navController passed in, so it takes effect on
 * whatever graph that controller drives.
 */
fun NavGraphBuilder.cooperGraphs(navController: NavController) {

    // Collaboration Manager
    composable(
        route = CollaborationManagerDestination.route
    ) {
        // Popping returns to the entry below this one, and the same callback repeats for each of
        // the plain screens that follow.
        CollaborationManager(onBack = { navController.popBackStack() })
    }

    // Pay List
    composable(
        route = PayListDestination.route
    ) {
        PayList(onBack = { navController.popBackStack() })
    }

    // Design Manager
    composable(
        route = DesignManagerDestination.route
    ) {
        DesignManager(onBack = { navController.popBackStack() })
    }

    // Zc Manager
    composable(
        route = ZcManagerDestination.route
    ) {
        ZcManager(onBack = { navController.popBackStack() })
    }

    // Engineer Manager
    composable(
        route = EngineerManagerDestination.route
    ) {
        EngineerManager(onBack = { navController.popBackStack() })
    }

    // After Sale Service
    composable(
        route = AfterSaleServiceDestination.route
    ) {
        AfterSaleService(onBack = { navController.popBackStack() })
    }

    // Finished Agenda
    composable(
        route = FinishedAgendaDestination.route
    ) {
        FinishedAgenda(onBack = { navController.popBackStack() })
    }

    // Sign Collaboration Page
    composable(
        route = SignCollaborationDestination.routeWithArgs,
        arguments = SignCollaborationDestination.arguments
    ) {
        // A missing key or a null arguments bundle falls back to an empty string, so the page
        // always gets non-null values.
        val title = it.arguments?.getString("title")?:""
        val id = it.arguments?.getString("id")?:""
        val sourceId = it.arguments?.getString("sourceId")?:""
        // id, sourceId and title are all strings passed by position, so their order must match the
        // page's parameters. That order differs from the order they are read above.
        SignCollaborationPage(navController,id,sourceId,title,onBack = { navController.popBackStack() })
    }

    // To Pay
    composable(
        route = ToPayDestination.routeWithArgs,
        arguments = ToPayDestination.arguments
    ) {
        // These keys must match those declared in ToPayDestination.arguments. Any other key yields
        // an empty string.
        val sourceId = it.arguments?.getString("sourceId")?:""
        val id = it.arguments?.getString("id")?:""
        // Named arguments here keep sourceId and id from being swapped.
        ToPay(navController = navController, sourceId= sourceId, id = id, onBack = { navController.popBackStack() })
    }

}
