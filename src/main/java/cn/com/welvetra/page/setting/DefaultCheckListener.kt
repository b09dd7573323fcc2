/*
 * Wraps a Boolean callback in a function object that forwards each value unchanged.
 */
package cn.com.welvetra.page.setting

private class DefaultCheckListener(
    private val onDefaultCheckChange: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onDefaultCheckChange(it)
    }
}
