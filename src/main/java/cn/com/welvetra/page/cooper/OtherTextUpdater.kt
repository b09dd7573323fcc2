/*
 * Passes every received string to otherInputState.updateText, keeping that input state in step
 * with edits.
 */
package cn.com.welvetra.page.cooper

import cn.com.welvetra.ui.components.EditableUserInputState

private class OtherTextUpdater(
    private val otherInputState: EditableUserInputState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        otherInputState.updateText(it)
    }
}
