/*
 * Zero-argument callback that does nothing when invoked, shared as a single object.
 */
package cn.com.welvetra.page.cooper

private object CollaborationItemNoop : () -> Unit {
    override fun invoke() {}
}
