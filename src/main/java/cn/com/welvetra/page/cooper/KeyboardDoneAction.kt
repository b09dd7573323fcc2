/*
 * Keyboard action handler that ignores its KeyboardActionScope receiver and does nothing.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.text.KeyboardActionScope

private object KeyboardDoneAction : (KeyboardActionScope) -> Unit {
    override fun invoke(receiver: KeyboardActionScope) {
    }
}
