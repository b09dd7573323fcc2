/*
 * Single-instance zero-argument callback; invoking it performs no work and changes nothing.
 */
package cn.com.welvetra.page.cooper

private object CollaborationMenuSecondAction : () -> Unit {
    override fun invoke() {
    }
}
