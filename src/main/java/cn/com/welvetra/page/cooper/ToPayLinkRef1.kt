/*
 * Constraint block that places a composable to the right of the given reference, with its top
 * aligned to the reference's top.
 */
package cn.com.welvetra.page.cooper

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ToPayLinkRef1(
    private val name: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(name.end)
        // With both start and end linked, the default bias centers the item in that horizontal
        // gap.
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(name.top)
    }
}
