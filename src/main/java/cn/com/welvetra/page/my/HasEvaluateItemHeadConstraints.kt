/*
 * Constraint block that puts an element beside the head reference: its top aligns with the head's
 * top and its start sits 10dp after the head's end.
 */
package cn.com.welvetra.page.my

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HasEvaluateItemHeadConstraints(private val head: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(head.top)
            start.linkTo(head.end, margin = 10.dp)
        }
    }
}
