/*
 * Constraint block that places an element 12dp below the projectName reference; it sets no
 * horizontal link at all.
 */
package cn.com.welvetra.page.my

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HasEvaluateItemProjectNameConstraints(private val projectName: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(projectName.bottom, margin = 12.dp)
        }
    }
}
