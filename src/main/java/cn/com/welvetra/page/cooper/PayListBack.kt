/*
 * Wraps a back callback as a function object that forwards each call unchanged.
 */
package cn.com.welvetra.page.cooper

private class PayListBack(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBack.invoke()
    }
}
