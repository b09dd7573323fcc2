/*
 * Shared constraint object that anchors an element to its parent, inset 16dp from the start edge
 * and 20dp from the top.
 */
package cn.com.welvetra.page.my

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object HasEvaluateItemRootConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(parent.top, margin = 20.dp)
        }
    }
}
