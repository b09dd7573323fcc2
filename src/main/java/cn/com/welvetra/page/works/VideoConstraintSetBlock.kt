/*
 * Builds the video screen's constraint set by creating references for five layout ids and giving
 * each one its constraint block from this package.
 */
package cn.com.welvetra.page.works

import androidx.constraintlayout.compose.ConstraintSetScope

object VideoConstraintSetBlock : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        // These strings must match the layout ids given to the composables.
        val videoPlayer = scope.createRefFor("videoPlayer")
        val btnColumn = scope.createRefFor("btnColumn")
        val btnBack = scope.createRefFor("btnBack")
        val infoBottom = scope.createRefFor("infoBottom")
        val popUpComment = scope.createRefFor("popUpComment")
        scope.constrain(videoPlayer,VideoPlayerConstraints)
        // The button column gets the player reference, so it is placed against the player rather
        // than the parent.
        scope.constrain(btnColumn,BtnColumnConstraints(videoPlayer))
        //返回键
        scope.constrain(btnBack,BtnBackConstraints)
        //info
        scope.constrain(infoBottom,InfoBottomConstraints)
        //弹窗
        scope.constrain(popUpComment,PopUpCommentConstraints)
    }
}
