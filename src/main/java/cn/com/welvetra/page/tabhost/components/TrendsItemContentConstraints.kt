/*
 * Places a block directly below the head icon reference with a 10dp gap, and spans the parent's
 * full width between its start and end edges; the height follows the content.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TrendsItemContentConstraints(private val headIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(headIcon.bottom, 10.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints needs the start and end links above. Without them, the width has no
        // span to fill.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
