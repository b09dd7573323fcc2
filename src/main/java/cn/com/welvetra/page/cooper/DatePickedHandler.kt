/*
 * Handles a date pick by writing year, month and day into three shared states, then launching a
 * coroutine that hides the bottom sheet.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DatePickedHandler(
    private val scope: CoroutineScope,
    private val currentYear: MutableState<Int>,
    private val currentMonth: MutableState<Int>,
    private val currentDay: MutableState<Int>,
    private val sheetState: ModalBottomSheetState,
) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        currentYear.value = year
        currentMonth.value = month
        currentDay.value = day
        // hide() suspends, so it runs in the supplied scope; the three state writes finish before
        // the sheet starts closing.
        scope.launch {
            SheetHideAfterPick(sheetState).hide()
        }
    }
}
