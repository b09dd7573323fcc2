package cn.com.welvetra.page.tabhost

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class AccountItemLinkAlt(
    private val index: Int,
    private val titleId: ConstrainedLayoutReference,
    private val item1Id: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // The first item sits below the title, later ones line up with the first item
            if (index == 0) {
                // item1Id is not used for index 0.
                top.linkTo(titleId.bottom, margin = 10.dp)
            } else {
                // Any nonzero index, negatives included, takes this branch. There is no margin, so
                // the items form one row.
                top.linkTo(item1Id.top)
            }
        }

    }

}
