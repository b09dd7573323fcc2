/*
 * Aligns this image's top with img1's top, at 30% of the parent's width and a 16:9 shape. Only the
 * vertical edge is linked here.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TrendsItemImage3Constraints(private val img1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(img1.top)
        constrainAs.width = Dimension.percent(0.3f)
        // Because the width is a percent, the ratio sets the height. For example, 200dp × 0.3 =
        // 60dp wide, giving 33.75dp tall.
        constrainAs.height = Dimension.ratio("16:9")
    }
}
