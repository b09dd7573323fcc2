package cn.com.welvetra.page.setting

import androidx.compose.material.ModalBottomSheetState
import cn.com.welvetra.ui.components.EditableUserInputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AreaSelectedAction(
    private val stateArea: EditableUserInputState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (String, String, String) -> Unit {
    override fun invoke(province: String, city: String, county: String) {
        // saveAddress splits this text on spaces into province, city and county, so the order
        // and single-space separator must stay.
        val value = "$province $city $county"
        stateArea.updateText(value)
        // The text is updated first, then the sheet is closed.
        scope.launch {
            sheetState.hide()
        }
    }
}
