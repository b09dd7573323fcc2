/*
 * Constraint block for a Compose ConstraintLayout that sets only a composable's top edge, placing
 * it 19 dp below the bottom of the user head reference passed in.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class AccountBarHeadBottomLink(private val userHeadId: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(userHeadId.bottom, margin = 19.dp)
        }
    }

}
