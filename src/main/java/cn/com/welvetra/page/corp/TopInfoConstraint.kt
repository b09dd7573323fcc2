/*
 * Constraint lambda that pins a composable to the parent's top, start and end edges. The 1:1 ratio
 * makes its height equal to its filled width, so it is square.
 */
package cn.com.welvetra.page.corp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class TopInfoConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.ratio("1:1")
    }
}
