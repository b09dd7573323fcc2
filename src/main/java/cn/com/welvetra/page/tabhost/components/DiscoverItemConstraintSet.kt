/*
 * Supplies the constraint-set body for a discover list item: it makes layout-ID references for six
 * children, then constrains each one, mostly through helper constraint objects that take earlier
 * references as anchors.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

internal object DiscoverItemConstraintSet : (ConstraintSetScope) -> Unit {

    override fun invoke(scope: ConstraintSetScope) {
        // These IDs must match each child's layoutId modifier, or that child gets no constraints.
        val headImage = scope.createRefFor("headImage")
        val title = scope.createRefFor("title")
        val tags = scope.createRefFor("tags")
        val desc = scope.createRefFor("desc")
        val score = scope.createRefFor("score")
        val layoutImage = scope.createRefFor("layoutImage")
        scope.apply {
            constrain(headImage, HeadImageConstraints)
            constrain(title, TitleConstraints(headImage))
            constrain(score, ScoreConstraints(title))
            constrain(tags, TagsConstraints(score))
            constrain(desc, DescConstraints(score, title))
            constrain(layoutImage) {
                start.linkTo(headImage.start)
                end.linkTo(parent.end, margin = 20.dp)
                top.linkTo(headImage.bottom, margin = 30.dp)
                bottom.linkTo(parent.bottom, margin = 17.dp)
                // The width stretches across the span from the head image's start to 20dp before
                // the parent's end.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        }
    }

}
