/*
 * Constraint block that centres an element horizontally in its parent and places it 15dp below the
 * content reference.
 */
package cn.com.welvetra.page.my

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HasEvaluateItemContentConstraints(private val content: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking both start and end to the parent centres the element horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(content.bottom, margin = 15.dp)
        }
    }
}
