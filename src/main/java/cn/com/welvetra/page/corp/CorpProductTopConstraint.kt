/*
 * Pins a view to the parent's top with 16dp insets on the start and end sides. With
 * fillToConstraints, its width is the parent width minus those 32dp.
 */
package cn.com.welvetra.page.corp

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CorpProductTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(parent.top, margin = 0.dp)
            end.linkTo(parent.end, margin = 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
