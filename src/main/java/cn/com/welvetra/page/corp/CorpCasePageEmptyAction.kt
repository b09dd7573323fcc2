/*
 * A no-op action object that fits anywhere a () -> Unit handler is required.
 */
package cn.com.welvetra.page.corp

internal object CorpCasePageEmptyAction : () -> Unit {
    override fun invoke() {
        //目前没有做任何操作
    }
}
