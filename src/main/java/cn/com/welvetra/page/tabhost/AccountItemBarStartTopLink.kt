/*
 * Constraint block that places a composable near the parent's top-start corner, 10 dp in from the
 * start and 8 dp down from the top.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object AccountItemBarStartTopLink : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start, margin = 10.dp)
            top.linkTo(parent.top, margin = 8.dp)
        }
    }

}
