/*
 * Extension functions that build route strings to open a corporation page or a works detail list.
 */
package cn.com.welvetra.page.corp.navigation

import android.net.Uri
import androidx.navigation.NavController

fun NavController.navigationToBlog(corpId: Int) {
    this.navigate("${CorpDestination.route}/${corpId}")
}

fun NavController.navigationToWorksDetailList(
    id: String,
    title: String
) {
    println(title)

    // Only the title is URI-encoded; id is placed in the query raw.
    this.navigate("${WorksDetailsListDestination.route}?id=${id}&title=${Uri.encode(title)}")
}
