/*
 * Expands the menu by setting the shared expanded state to true on each call.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.runtime.MutableState

private class PayListMenuOpen(
    private val menuExpandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpandedState.value = true
    }
}
