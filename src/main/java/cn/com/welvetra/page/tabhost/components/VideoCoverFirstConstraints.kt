/*
 * Links all four edges to the parent. With no width or height given, the element keeps its own
 * size and is centered in the parent.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.constraintlayout.compose.ConstrainScope

internal object VideoCoverFirstConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
