/*
 * Constraint block that places an element 10dp below the images reference, with its start aligned
 * to the head reference's start so both share a left edge.
 */
package cn.com.welvetra.page.my

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HasEvaluateItemImagesConstraints(
    private val images: ConstrainedLayoutReference,
    private val head: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(images.bottom, margin = 10.dp)
            start.linkTo(head.start)
        }
    }
}
