/*
 * Works as a plain no-argument click callback that changes sheet state owned by the caller.
 */
package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens the bottom sheet for picking the birthday. */
internal class BirthdaySheetClick(
    private val sheetType: MutableState<SheetType>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override operator fun invoke() {
        // Set before the show call, so the state already reads Birthday when the sheet begins
        // opening.
        sheetType.value = SheetType.Birthday
        // show() suspends, so it is launched on the given scope, and the click returns without
        // waiting for the sheet to open.
        scope.launch { sheetState.show() }
    }
}
