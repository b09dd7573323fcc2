/*
 * Opens a work's web content by navigating to the WebContent route with the work id appended as a
 * path segment.
 */
package cn.com.welvetra.page.corp

import androidx.navigation.NavController

import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.destination.WebDestination

internal class CorpImgTextItemClickAction(
    private val navController: NavController,
    private val works: JWorks
) : () -> Unit {
    override fun invoke() {
        navController.navigate(WebDestination.WebContent.route + "/${works.id}")
    }
}
