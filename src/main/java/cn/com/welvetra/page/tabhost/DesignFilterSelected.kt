/*
 * Handles an option picked from a filter menu over a paged list of designer items. The value in
 * selectedState chooses the specialty, major or price filter that receives the option. The paged
 * list is then refreshed and expandedState is set to false.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import cn.com.welvetra.api.model.JChooseDesigner
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel

private class DesignFilterSelected(
    private val discoverViewModel: DiscoverViewModel,
    private val lazyPagingItems: LazyPagingItems<JChooseDesigner>,
    private val selectedState: MutableState<Int>,
    private val expandedState: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        // Any value other than 0, 1 or 2 changes no filter, but the list still refreshes and the
        // menu closes.
        when (selectedState.value) {
            0 -> { discoverViewModel.updateDesignSpecializeType(option) }
            1 -> { discoverViewModel.updateDesignMajor(option) }
            2 -> { discoverViewModel.updateDesignPrice(option) }
        }
        lazyPagingItems.refresh()
        expandedState.value = false
    }
}
