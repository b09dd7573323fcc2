/*
 * Pins its element to the parent's top-start corner, with no margins.
 */
package cn.com.welvetra.page.works

import androidx.constraintlayout.compose.ConstrainScope

object BtnBackConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
