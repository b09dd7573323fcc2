/*
 * Centres its element horizontally across the parent and sets it on the parent's bottom edge.
 */
package cn.com.welvetra.page.works

import androidx.constraintlayout.compose.ConstrainScope

object PopUpCommentConstraints:(ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
