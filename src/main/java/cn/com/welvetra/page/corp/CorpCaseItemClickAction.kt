/*
 * Click action for one case tile in a paging list. It logs the tile's category, then navigates to
 * the works detail list with the view model's corp id and the formatted category.
 */
package cn.com.welvetra.page.corp

import android.util.Log

import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems

import cn.com.welvetra.api.model.JCorpCase
import cn.com.welvetra.ext.formatRoute
import cn.com.welvetra.page.corp.navigation.navigationToWorksDetailList
import cn.com.welvetra.page.corp.vm.CorpHomeViewModel

internal class CorpCaseItemClickAction(
    private val corpCaseList: LazyPagingItems<JCorpCase>,
    private val index: Int,
    private val navController: NavController,
    private val viewModel: CorpHomeViewModel
) : () -> Unit {
    override fun invoke() {
        // apply also runs when the item or category is null, so the log then shows "title=null".
        corpCaseList[index]?.category.apply {
            Log.d("works", "title=$this")
        }
        // If the item or its category is null, the route argument becomes an empty string instead
        // of navigation being skipped.
        navController.navigationToWorksDetailList(viewModel.corpId.toString(), corpCaseList[index]?.category?.formatRoute() ?: "")
    }
}
