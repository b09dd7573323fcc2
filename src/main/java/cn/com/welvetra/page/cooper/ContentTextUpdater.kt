/*
 * Forwards each new text value to contentInputState.updateText, so the input state receives every
 * edit.
 */
package cn.com.welvetra.page.cooper

import cn.com.welvetra.ui.components.EditableUserInputState

private class ContentTextUpdater(
    private val contentInputState: EditableUserInputState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        contentInputState.updateText(it)
    }
}
