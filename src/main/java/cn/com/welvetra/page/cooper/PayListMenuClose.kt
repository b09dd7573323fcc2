/*
 * Collapses the menu by setting the shared expanded state to false on each call.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.runtime.MutableState

private class PayListMenuClose(
    private val menuExpandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpandedState.value = false
    }
}
