/*
 * Constraint block that pins a composable to the parent's top-end corner, 12 dp below the parent's
 * top and flush with its end.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * This is a singleton object because it captures no reference, so every use shares one instance.
 */
internal object AccountBarTopEndLink : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, margin = 12.dp)
            end.linkTo(parent.end)
        }
    }

}
