/*
 * Aligns an element's start with the name reference's start and its bottom with the head icon's
 * bottom, so it sits under the name.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TrendsItemRowConstraints(private val name: ConstrainedLayoutReference, private val headIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(name.start)
        constrainAs.bottom.linkTo(headIcon.bottom)
    }
}
