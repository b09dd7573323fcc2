/*
 * Constraint block that places a composable beside the user head reference, with its start 7 dp
 * past the head's end and its top aligned with the head's top.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class AccountBarHeadLink(private val userHeadId: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(userHeadId.end, margin = 7.dp)
            top.linkTo(userHeadId.top)
        }
    }

}
