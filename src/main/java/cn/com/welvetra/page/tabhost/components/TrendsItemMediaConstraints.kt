/*
 * Places a media block 15dp below the content reference, against the parent's start edge, sized to
 * 30% of the parent's width with a 16:9 shape.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TrendsItemMediaConstraints(private val content: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(content.bottom, 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.width = Dimension.percent(0.3f)
        // The height is computed from the width. For example, a 300dp parent gives 90dp by
        // 50.625dp.
        constrainAs.height = Dimension.ratio("16:9")
    }
}
