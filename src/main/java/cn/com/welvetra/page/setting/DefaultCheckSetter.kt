/*
 * Writes each Boolean it receives into the given MutableState, which is the same state type
 * saveAddress reads as its default flag.
 */
package cn.com.welvetra.page.setting

import androidx.compose.runtime.MutableState

internal class DefaultCheckSetter(
    private val defaultCheck: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        defaultCheck.value = it
    }
}
