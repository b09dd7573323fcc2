/*
 * Constraint block with the same effect as AccountBarTalkTopLink: it aligns only a composable's
 * top with the talk tab reference's top and sets no horizontal link.
 */
package cn.com.welvetra.page.tabhost

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class AccountBarTalkTopLinkAlt(private val tabTalkId: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(tabTalkId.top)
        }
    }

}
