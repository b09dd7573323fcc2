/*
 * Draws a vertical column of action buttons beside a video: a round avatar, an approve toggle with
 * a count, a collect toggle, a comment count and a share label. Approve and collect state live in
 * remembered local state seeded from the parameters on first composition. Approve and collect taps
 * update that local state and notify callers, while avatar, comment and share taps only forward to
 * their callbacks.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R
import cn.com.welvetra.ui.components.TopBottomComponent
import coil.compose.AsyncImage

@Composable
fun VideoBtnRight (
    modifier:Modifier = Modifier,
    headImgUrl:String,
    hasApprove:Boolean,
    hasCollect:Boolean = false,
    approveNum:Int,
    commentNum:Int,
    shareNum:String,
    onHeadClick:(() ->Unit)? = null,
    onApproveClick:(() -> Boolean)? = null,
    onCollectClick:((Boolean) -> Unit)? = null,
    onCommentClick:(()-> Unit)? = null,
    onShareClick:(() -> Unit)? = null
){
    // Approve state and its counter are seeded once from hasApprove and approveNum; remember has
    // no keys, so new values for these parameters are ignored after the first composition.
    var hasCollected by remember {
        mutableStateOf(hasApprove)
    }
    var collectedNum by remember {
        mutableStateOf(approveNum)
    }
    // The work's collect state, seeded once like the approve state; a tap flips it and reports it.
    var collected by remember {
        mutableStateOf(hasCollect)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally){
        // The avatar only accepts clicks when onHeadClick is supplied.
        AsyncImage(model = headImgUrl,
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(CircleShape).clickable(onHeadClick != null) {
                onHeadClick?.invoke()
            }
        )
        TopBottomComponent(
            topContent = {
                        Image(
                            painter = if(hasCollected) painterResource(R.mipmap.icon_home_like_after) else painterResource(R.mipmap.icon_home_like_before),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp,38.dp).padding(top = 10.dp),
                        )
            },
            bottomContent = { Text(text = collectedNum.toString(), color = Color.White, fontSize = 11.sp) },
            onClick = {
                // The callback reports the new approve state; the counter follows it
                hasCollected = onApproveClick?.invoke() ?: false
                if(hasCollected) {
                    // Each tap moves the count one step toward the returned state: 5 with a true
                    // result becomes 6, and a following false result brings it back to 5.
                    collectedNum++
                } else {
                    collectedNum--
                }
                if(collectedNum< 0){
                    // A false result while the count is 0 would give -1, so it is clamped to 0;
                    // with no onApproveClick the result is always false, so the count only falls
                    // to 0 and stays there.
                    collectedNum = 0
                }
            }
        )

        // The collect button flips its local state before calling onCollectClick, so the callback
        // receives the new value; its label is a fixed string, not a count.
        TopBottomComponent(modifier = Modifier.padding(top = 11.dp),
            topContent = {
                Image(
                    painter = painterResource(if (collected) R.mipmap.home_collection_selected else R.mipmap.home_collection_default),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp, 38.dp),
                )
            },
            bottomContent = { Text(text = stringResource(R.string.my_tab_collect), color = Color.White, fontSize = 11.sp) },
            onClick = {
                collected = !collected
                onCollectClick?.invoke(collected)
            }
        )

        // The comment count and share label show the passed values as they are, and tapping never
        // changes them.
        TopBottomComponent(modifier = Modifier.padding(top = 11.dp),
            topContent = { VideoBtnRightCommentIcon() },
            bottomContent = { Text(text = commentNum.toString(), color = Color.White, fontSize = 11.sp) },
            onClick = { onCommentClick?.invoke() }
        )

        TopBottomComponent(modifier = Modifier.padding(top = 11.dp),
            topContent = { VideoBtnRightShareIcon() },
            bottomContent = { Text(text = shareNum, color = Color.White, fontSize = 11.sp) },
            onClick = {onShareClick?.invoke()}
        )

    }
}
