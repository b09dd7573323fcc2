/*
 * Empty product page handler whose invocation has no effect at all.
 */
package cn.com.welvetra.page.corp

internal object CorpProductPageEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
