/*
 * Shows the modal bottom sheet when invoked, and because show() suspends, it launches a coroutine
 * in the supplied scope and returns at once.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PayListShowSheet(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.show()
        }
    }
}
