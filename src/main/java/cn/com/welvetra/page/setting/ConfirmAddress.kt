/*
 * Gathers the address form's input states into one save request: the area text is split into
 * province, city and district, the default flag becomes a string, and the view model's confirm
 * flow is collected until it ends.
 */
package cn.com.welvetra.page.setting

import androidx.compose.runtime.MutableState
import cn.com.welvetra.page.setting.vm.AddressEditViewModel
import cn.com.welvetra.ui.components.EditableUserInputState

internal suspend fun saveAddress(
    stateArea: EditableUserInputState,
    stateName: EditableUserInputState,
    statePhone: EditableUserInputState,
    stateDetail: EditableUserInputState,
    stateCode: EditableUserInputState,
    addressEditViewModel: AddressEditViewModel,
    defaultCheck: MutableState<Boolean>,
    onClose: () -> Unit
) {
    // The area text holds province, city and county separated by spaces; without all three
    // (no area chosen yet) nothing is saved.
    val areaParts = stateArea.text.split(" ")
    if (areaParts.size < 3) return
    // Only the first three parts are used; any further ones are dropped.
    val province = areaParts[0]
    val city = areaParts[1]
    val district = areaParts[2]
    val takerNickname = stateName.text
    val takerPhone = statePhone.text
    val locationDetail = stateDetail.text
    val locationCode = stateCode.text
    // The default flag goes out as the string "1" or "0", not as a Boolean.
    val isDefault = if (defaultCheck.value) "1" else "0"
    // Arguments are positional, with city first and province sixth, so any change here must keep
    // each value in its matching slot.
    addressEditViewModel.confirm(
        city,
        district,
        locationDetail,
        isDefault,
        locationCode,
        province,
        takerPhone,
        takerNickname
    ).collect {
        // Each true emission calls onClose, and a false one leaves the form open.
        if (it) {
            onClose()
        }
    }
}
