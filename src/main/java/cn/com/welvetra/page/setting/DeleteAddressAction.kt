/*
 * Starts the view model's delete flow on the main dispatcher and closes the screen when the flow
 * reports success.
 */
package cn.com.welvetra.page.setting

import cn.com.welvetra.page.setting.vm.AddressEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeleteAddressAction(
    private val scope: CoroutineScope,
    private val addressEditViewModel: AddressEditViewModel,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Main, as in AddressSaveAction: a delete ends by closing the screen.
        scope.launch(Dispatchers.Main) {
            // collect suspends until the flow completes; each true emission calls onClose, and
            // false ones change nothing.
            addressEditViewModel.deleteAddress().collect {
                if (it) {
                    onClose()
                }
            }
        }
    }
}
