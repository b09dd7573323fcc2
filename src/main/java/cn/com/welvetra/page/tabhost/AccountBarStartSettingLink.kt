/*
 * Constraint block that puts a composable's start 16 dp in from the parent's start and its top
 * directly against the bottom of the setting reference, with no margin.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class AccountBarStartSettingLink(private val settingId: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(settingId.bottom)
        }
    }

}
