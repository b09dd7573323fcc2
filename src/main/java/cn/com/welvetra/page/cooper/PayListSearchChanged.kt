/*
 * Forwards each changed search text to the shared editable input state through its updateText
 * method.
 */
package cn.com.welvetra.page.cooper

import cn.com.welvetra.ui.components.EditableUserInputState

private class PayListSearchChanged(
    private val searchInputState: EditableUserInputState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        searchInputState.updateText(it)
    }
}
