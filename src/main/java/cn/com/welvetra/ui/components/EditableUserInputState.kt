/*
 * Keeps a field's hint and text in Compose state, so readers recompose when either changes. Saver
 * stores both, so they survive recreation.
 */
package cn.com.welvetra.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/** Text of an input field plus the hint shown while it is empty. */
class EditableUserInputState(hint: String, initialText: String) {
    var hint by mutableStateOf(hint)
    var text by mutableStateOf(initialText)

    val showHint: Boolean
        get() = text.isEmpty()

    fun isHint(): Boolean = showHint

    fun updateText(newText: String) {
        text = newText
    }

    companion object {
        /**
         * save writes hint then text, and restore reads index 0 as hint and index 1 as text, so
         * the two orders must match.
         */
        val Saver: Saver<EditableUserInputState, *> = listSaver(
            save = { listOf(it.hint, it.text) },
            restore = { EditableUserInputState(hint = it[0], initialText = it[1]) }
        )
    }
}
