/*
 * Puts a label 10dp after the head icon's end, with both tops aligned. No size is set, so the
 * label keeps its default wrapped content size.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TrendsItemLabelConstraints(private val headIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(headIcon.end, 10.dp)
        constrainAs.top.linkTo(headIcon.top)
    }
}
