/*
 * Suspends while the given ModalBottomSheetState hides; DatePickedHandler calls it after storing a
 * picked date.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.material.ModalBottomSheetState

internal class SheetHideAfterPick(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun hide() {
        sheetState.hide()
    }
}
