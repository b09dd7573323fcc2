/*
 * Turns a suspending sheet hide into a plain callback by launching SheetHideAction in the given
 * scope.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetHideLauncher(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the sheet closes after invoke has already returned.
        scope.launch { SheetHideAction(sheetState).hide() }
    }
}
