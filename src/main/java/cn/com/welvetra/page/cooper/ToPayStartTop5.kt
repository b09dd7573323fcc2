/*
 * Stateless constraint block that anchors a composable to the top-start corner of its parent.
 */
package cn.com.welvetra.page.cooper

import androidx.constraintlayout.compose.ConstrainScope

internal object ToPayStartTop5: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
