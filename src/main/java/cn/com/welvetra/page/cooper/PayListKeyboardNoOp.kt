/*
 * A keyboard action handler that ignores its action scope and does nothing.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.text.KeyboardActionScope

internal object PayListKeyboardNoOp : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
    }
}
