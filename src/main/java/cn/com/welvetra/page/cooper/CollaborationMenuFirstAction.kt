/*
 * Single-instance zero-argument callback whose invocation has no effect at all.
 */
package cn.com.welvetra.page.cooper

private object CollaborationMenuFirstAction : () -> Unit {
    override fun invoke() {
    }
}
