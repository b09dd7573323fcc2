/*
 * Wraps the suspending hide of a ModalBottomSheetState; callers must invoke it from a coroutine.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.material.ModalBottomSheetState

internal class SheetHideAction(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun hide() {
        sheetState.hide()
    }
}
