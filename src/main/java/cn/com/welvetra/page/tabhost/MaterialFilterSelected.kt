/*
 * Handles an option picked from a filter menu over a paged list of material items. The value in
 * selectedState chooses the type or brand filter that receives the option. The list is then
 * refreshed and expandedState is set to false.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import cn.com.welvetra.api.model.JChooseMaterial
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel

private class MaterialFilterSelected(
    private val discoverViewModel: DiscoverViewModel,
    private val lazyPagingItems: LazyPagingItems<JChooseMaterial>,
    private val selectedState: MutableState<Int>,
    private val expandedState: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        // Only 0 and 1 change a filter, and any other value still refreshes and closes.
        when (selectedState.value) {
            0 -> { discoverViewModel.updateMaterialType(option) }
            1 -> { discoverViewModel.updateMaterialBrand(option) }
        }
        lazyPagingItems.refresh()
        expandedState.value = false
    }
}
