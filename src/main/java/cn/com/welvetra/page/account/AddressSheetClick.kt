/*
 * Works as a plain no-argument click callback that changes sheet state owned by the caller.
 */
package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens the bottom sheet for picking the address. */
internal class AddressSheetClick(
    private val sheetType: MutableState<SheetType>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override operator fun invoke() {
        // Set synchronously first, so the state already reads Address when the show starts.
        sheetType.value = SheetType.Address
        // show() suspends, so it runs in a coroutine on the given scope, and the click returns
        // without waiting for the sheet to open.
        scope.launch { sheetState.show() }
    }
}
