/*
 * Constraint block that places an element 10dp below the head reference's bottom, with only a
 * vertical link and no horizontal one.
 */
package cn.com.welvetra.page.my

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HasEvaluateItemTopConstraints(private val head: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(head.bottom, margin = 10.dp)
        }
    }
}
