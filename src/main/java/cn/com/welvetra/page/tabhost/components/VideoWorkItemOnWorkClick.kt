/*
 * Wraps onWorkClick as a function object; each invoke calls it once.
 */
package cn.com.welvetra.page.tabhost.components

internal class VideoWorkItemOnWorkClick(private val onWorkClick: () -> Unit) :  () -> Unit{
    override fun invoke() {
        onWorkClick.invoke()
    }
}
