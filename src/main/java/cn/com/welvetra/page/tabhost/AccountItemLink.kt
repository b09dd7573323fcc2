package cn.com.welvetra.page.tabhost

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class AccountItemLink(
    private val index: Int,
    private val titleId: ConstrainedLayoutReference,
    private val item1Id: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // The first item sits below the title, later ones line up with the first item
            if (index == 0) {
                // item1Id is ignored here.
                top.linkTo(titleId.bottom, margin = 10.dp)
            } else {
                // Every index other than 0 lands here, negatives included. With no margin, these
                // items share the first item's top line.
                top.linkTo(item1Id.top)
            }
        }
    }

}
