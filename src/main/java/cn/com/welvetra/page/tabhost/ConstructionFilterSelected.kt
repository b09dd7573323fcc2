/*
 * Handles an option picked from a filter menu over a paged list of construction items. The value
 * in selectedState chooses which view-model filter receives the option. The paged list is then
 * refreshed and expandedState is set to false.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import cn.com.welvetra.api.model.JChooseConstruction
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel

private class ConstructionFilterSelected(
    private val discoverViewModel: DiscoverViewModel,
    private val lazyPagingItems: LazyPagingItems<JChooseConstruction>,
    private val selectedState: MutableState<Int>,
    private val expandedState: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        // Any value other than 0, 1 or 2 updates no filter, yet the list still refreshes and the
        // menu still closes.
        when (selectedState.value) {
            0 -> { discoverViewModel.updateConstructionType(option) }
            1 -> { discoverViewModel.updateConstructionSpecializeType(option) }
            2 -> { discoverViewModel.updateConstructionQualification(option) }
        }
        // The filter is updated before this refresh, so the reload sees the changed filter.
        lazyPagingItems.refresh()
        expandedState.value = false
    }
}
