/*
 * Keyboard action callback whose empty body makes the IME action do nothing.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.text.KeyboardActionScope

object SupplierKeyboardAction : (KeyboardActionScope) -> Unit by { keyboardScope: KeyboardActionScope ->

}
