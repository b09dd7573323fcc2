/*
 * Navigation routes for screens reached from the "my" tab, kept as a closed set of singleton
 * objects that each give a route string. Navigation matches routes by their string, so each value
 * here must stay distinct from every other destination's route.
 */
package cn.com.welvetra.destination

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Screens reached from the "my" tab.
 */
sealed class MyDestination : JiageDestination {

    object FaceTalk : MyDestination() {
        override val route: String
            get() = "face_talk"
    }

    object Collection : MyDestination() {
        override val route: String
            get() = "collection"
    }

    object Follow : MyDestination() {
        override val route: String
            get() = "follow"
    }

    object Examine : MyDestination() {
        override val route: String
            get() = "examine"
    }

    object InvoiceManager : MyDestination() {
        override val route: String
            get() = "invoice_manager"
    }

    object Evaluate : MyDestination() {
        override val route: String
            get() = "evaluate"
    }

    object SubmitEvaluate : MyDestination() {
        override val route: String
            get() = "submit_evaluate"
    }

    object Helper : MyDestination() {
        override val route: String
            get() = "helper"
    }

    /**
     * The only screen here that takes an argument: index is an integer path segment, so
     * helper_detail/2 opens it with index 2.
     */
    object HelperDetail : MyDestination(), JiageArguments {
        override val route: String
            get() = "helper_detail"
        override val arguments: List<NamedNavArgument>
            get() = listOf(navArgument("index") { type = NavType.IntType })
        /**
         * This pattern is what the graph registers; a navigation call builds the concrete route
         * from route, "/" and the index.
         */
        override val routeWithArgs: String
            get() = "$route/{index}"
    }

    object MyFeedBack : MyDestination() {
        override val route: String
            get() = "my_feedback"
    }

    object BossMsg : MyDestination() {
        override val route: String
            get() = "boss_msg"
    }

    object FeedBack : MyDestination() {
        override val route: String
            get() = "feedback"
    }

    object AddTitle : MyDestination() {
        override val route: String
            get() = "add_title"
    }
}
