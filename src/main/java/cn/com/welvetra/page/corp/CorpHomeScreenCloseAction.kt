/*
 * Wraps an onClose callback as a function object, and invoking it forwards the call.
 */
package cn.com.welvetra.page.corp

internal class CorpHomeScreenCloseAction(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() { onClose() }
}
