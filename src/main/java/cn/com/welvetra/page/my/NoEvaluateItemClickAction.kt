/*
 * Wraps toEvaluate as a plain click callback that forwards each call.
 */
package cn.com.welvetra.page.my

class NoEvaluateItemClickAction(private val toEvaluate: () -> Unit) : () -> Unit {

    override fun invoke() {
        toEvaluate()
    }
}
