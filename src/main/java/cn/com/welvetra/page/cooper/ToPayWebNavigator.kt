/*
 * Navigation callback that opens the given URL in the web destination with an empty title, using
 * single-top launch.
 */
package cn.com.welvetra.page.cooper

import android.net.Uri
import androidx.navigation.NavController

import cn.com.welvetra.destination.WebDestination

class ToPayWebNavigator(private val navController: NavController) :
    (String) -> Unit by {
        /**
         * Uri.encode escapes characters such as & and ?, so the whole URL stays one url query
         * value.
         */
        val route = WebDestination.WebUrl.route + "?url=${Uri.encode(it)}" + "&title="
        navController.navigate(route, SingleTopOptions)
    }
