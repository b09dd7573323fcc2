/*
 * Wraps onBottomClick as a function object; each invoke calls it once.
 */
package cn.com.welvetra.page.tabhost.components

internal class VideoWorkItemOnBottomClick(private val onBottomClick: () -> Unit) :  () -> Unit{
    override fun invoke() {
        onBottomClick.invoke()
    }
}
