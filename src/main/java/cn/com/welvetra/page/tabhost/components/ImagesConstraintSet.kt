/*
 * Arranges three pictures in one row, each 30% of the parent's width with height set by a 108:65
 * width-to-height ratio.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

internal object ImagesConstraintSet : (ConstraintSetScope) -> Unit {

    override fun invoke(scope: ConstraintSetScope) {
        val workPic1 = scope.createRefFor("workPic1")
        val workPic2 = scope.createRefFor("workPic2")
        val workPic3 = scope.createRefFor("workPic3")

        scope.constrain(workPic1) {
            top.linkTo(parent.top)
            width = Dimension.percent(0.3f)
            height = Dimension.ratio("108:65")
        }

        scope.constrain(workPic2) {
            // Only the first picture links to the parent's top, and the other two align with it,
            // so all three share one top edge.
            top.linkTo(workPic1.top)
            width = Dimension.percent(0.3f)
            height = Dimension.ratio("108:65")
        }

        scope.constrain(workPic3) {
            top.linkTo(workPic1.top)
            width = Dimension.percent(0.3f)
            height = Dimension.ratio("108:65")
        }

        // With SpreadInside, the outer pictures touch the parent edges and the remaining 10% of
        // width splits into two 5% gaps.
        scope.createHorizontalChain(
            workPic1,
            workPic2,
            workPic3,
            chainStyle = ChainStyle.SpreadInside
        )
    }
}
