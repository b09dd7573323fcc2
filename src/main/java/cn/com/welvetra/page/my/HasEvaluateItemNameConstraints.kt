/*
 * Constraint block that aligns an element's start with the name reference's start and its bottom
 * with the head reference's bottom.
 */
package cn.com.welvetra.page.my

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HasEvaluateItemNameConstraints(
    private val name: ConstrainedLayoutReference,
    private val head: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(name.start)
            bottom.linkTo(head.bottom)
        }
    }
}
