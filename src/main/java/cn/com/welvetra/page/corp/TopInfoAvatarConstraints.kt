/*
 * A reusable constraint block for constrainAs that centers an element horizontally in the parent
 * and ties it to the avatar's bottom edge.
 */
package cn.com.welvetra.page.corp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TopInfoAvatarConstraints(
    private val avatarImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Linking both top and bottom to the same edge centers the element on the avatar's
            // lower border.
            top.linkTo(avatarImage.bottom)
            bottom.linkTo(avatarImage.bottom)
        }
    }
}
