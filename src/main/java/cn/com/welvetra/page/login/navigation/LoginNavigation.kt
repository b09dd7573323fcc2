/*
 * Extension functions on NavController that move between login destinations; both login helpers go
 * back to an existing entry when there is one.
 */
package cn.com.welvetra.page.login.navigation

import android.net.Uri
import android.util.Log

import androidx.navigation.NavController

import cn.com.welvetra.destination.WebDestination

fun NavController.navigationToWebUrl(title: String, url: String) {
    Log.d("NavController", "navigationToWebUrl: $url")
    // Url and title are encoded so characters such as & or ? cannot break the query string.
    this.navigate(WebDestination.WebUrl.route + "?url=${Uri.encode(url)}&title=${Uri.encode(title)}") {
        launchSingleTop = true
    }
}

fun NavController.navigationToPhoneLogin() {
    // popBackStack returns false when phoneLogin is not on the stack; only then is a new entry
    // pushed.
    val isRoute = this.popBackStack(phoneLogin, inclusive = false, saveState = true)
    if (!isRoute) {
        this.navigate(phoneLogin)
    }
}

fun NavController.navigationToOnClickLogin() {
    val isRoute = this.popBackStack(oneClickLogin, inclusive = false, saveState = true)
    if (!isRoute) {
        this.navigate(oneClickLogin)
    }
}
