/*
 * A no-argument callback with an empty body, so invoking it has no effect.
 */
package cn.com.welvetra.page.tabhost

private object DetectionNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
