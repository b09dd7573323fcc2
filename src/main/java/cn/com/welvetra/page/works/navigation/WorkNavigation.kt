/*
 * Routes a work to a screen based on its type, and registers the video and image screens under
 * their argument-bearing routes.
 */
package cn.com.welvetra.page.works.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.destination.WebDestination
import cn.com.welvetra.page.works.ImageScreen
import cn.com.welvetra.page.works.VideoScreen

fun NavController.navigationToWorksVideo(workId: Int){
    this.navigate(VideoDestination.route+"/"+workId){
        launchSingleTop = true
    }
}
fun NavController.navigationToWorks(jwork: JWorks){
    // Type 0 opens video, 1 opens images at index 0, and 2 opens web content. Any other type
    // navigates nowhere.
    when(jwork.type){
        0-> navigationToWorksVideo(jwork.id)
        1-> navigationToWorksImage(jwork.id,0)
        2-> navigate(WebDestination.WebContent.route+"/${jwork.id}")
    }

}
fun NavController.navigationToWorksImage(workId: Int,index: Int){
    // The work id is a path segment and the index is a query parameter; work 7 at index 2 appends
    // "/7?picIndex=2".
    this.navigate(ImageDestination.route+"/"+workId+"?picIndex="+index)
}

fun NavGraphBuilder.videoScreen(onClose: () -> Unit){
    composable(VideoDestination.routeWithArgs, VideoDestination.arguments){
        VideoScreen(onClose = onClose)
    }
}

fun NavGraphBuilder.imageScreen(onClose: () -> Boolean){
    composable(ImageDestination.routeWithArgs, ImageDestination.arguments){
        // The wrapping lambda discards the Boolean result of onClose.
        ImageScreen(onBack = {onClose()})
    }
}
