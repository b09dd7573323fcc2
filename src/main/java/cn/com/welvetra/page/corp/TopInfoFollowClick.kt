/*
 * Wraps a follow callback as a function object that simply forwards each invocation.
 */
package cn.com.welvetra.page.corp

private class TopInfoFollowClick(private val onFollowClick: () -> Unit) : () -> Unit {
    override fun invoke() = onFollowClick()
}
