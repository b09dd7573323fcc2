/*
 * Applies a newly picked year and month. It writes both into the shared states, passes them to the
 * view model, asks the paged list to refresh and then hides the bottom sheet.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import cn.com.welvetra.api.model.PayBean
import cn.com.welvetra.page.cooper.vm.PayListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PayListPeriodChanged(
    private val viewModel: PayListModel,
    private val lazyPagingItems: LazyPagingItems<PayBean>,
    private val scope: CoroutineScope,
    private val currentYearState: MutableState<Int>,
    private val currentMonthState: MutableState<Int>,
    private val sheetState: ModalBottomSheetState,
) : (Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int) {
        currentYearState.value = year
        currentMonthState.value = month
        // Reads back the states it has just written, so the view model gets the same year and
        // month that were passed in.
        viewModel.updateParams(currentYearState.value, currentMonthState.value)
        lazyPagingItems.refresh()
        // Hiding suspends, so it runs in a coroutine launched after the refresh request.
        scope.launch {
            sheetState.hide()
        }
    }
}
