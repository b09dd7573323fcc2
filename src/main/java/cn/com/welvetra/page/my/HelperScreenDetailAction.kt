/*
 * Binds a fixed index to a detail-navigation callback as a no-argument click action.
 */
package cn.com.welvetra.page.my

class HelperScreenDetailAction(private val onNavigationToDetail: (Int) -> Unit, private val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        onNavigationToDetail(index)
    }

}
