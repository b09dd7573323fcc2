package cn.com.welvetra.page.setting

import androidx.compose.runtime.MutableState
import cn.com.welvetra.page.setting.vm.AddressEditViewModel
import cn.com.welvetra.ui.components.EditableUserInputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Save address callback
 */
internal class AddressSaveAction(
    private val scope: CoroutineScope,
    private val stateArea: EditableUserInputState,
    private val stateName: EditableUserInputState,
    private val statePhone: EditableUserInputState,
    private val stateDetail: EditableUserInputState,
    private val stateCode: EditableUserInputState,
    private val addressEditViewModel: AddressEditViewModel,
    private val defaultCheck: MutableState<Boolean>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each call launches a separate coroutine in scope and returns at once, so repeated taps
        // start overlapping saves, and nothing runs if scope is already cancelled. Main: a save ends
        // by closing the screen, which navigation allows only on the main thread.
        scope.launch(Dispatchers.Main) {
            saveAddress(
                stateArea, stateName,
                statePhone, stateDetail,
                stateCode, addressEditViewModel,
                defaultCheck, onClose
            )
        }
    }
}
