/*
 * Centres its element in the parent, filling the height between the top and bottom edges.
 */
package cn.com.welvetra.page.works

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object VideoPlayerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.height= Dimension.fillToConstraints
        // The width is derived from the height, so an 840 dp tall player is 750 dp wide.
        scope.width= Dimension.ratio("375:420")
    }

}
