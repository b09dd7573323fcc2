/*
 * Constraint block that aligns only a composable's top with the top of the talk tab reference; it
 * sets no horizontal link, so horizontal placement comes from elsewhere.
 */
package cn.com.welvetra.page.tabhost

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class AccountBarTalkTopLink(private val tabTalkId: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(tabTalkId.top)
        }
    }

}
