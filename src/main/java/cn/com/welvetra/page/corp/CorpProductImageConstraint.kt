/*
 * Places a view under the referenced image with the start edges aligned. It leaves a 10dp gap
 * below the image and sits 10dp above the parent's bottom, so those two anchors bound it
 * vertically.
 */
package cn.com.welvetra.page.corp

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CorpProductImageConstraint(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(image.start)
            top.linkTo(image.bottom, margin = 10.dp)
            bottom.linkTo(parent.bottom, margin = 10.dp)
        }
    }
}
