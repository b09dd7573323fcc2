/*
 * Anchors an element to the bottom-end corner of the element passed in, 33 dp above its bottom and
 * 24 dp in from its end.
 */
package cn.com.welvetra.page.works

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BtnColumnConstraints(val videoPlayer: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(videoPlayer.bottom, margin = 33.dp)
        scope.end.linkTo(videoPlayer.end, margin = 24.dp)
    }
}
