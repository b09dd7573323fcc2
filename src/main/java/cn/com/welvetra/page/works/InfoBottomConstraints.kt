/*
 * Places its element at the parent's bottom-start corner, 16 dp from the start edge and 34 dp
 * above the bottom.
 */
package cn.com.welvetra.page.works

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object InfoBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 34.dp)
    }
}
