/*
 * Shows a paged list of follows under a top bar whose back action calls onClose. The view model's
 * paging flow is collected into lazy paging items that feed a pull-to-refresh column, and each
 * loaded entry is drawn as a white row with an avatar, text and a button. Tapping the row hands
 * its JFollow to onSelect. The button asks the view model to delete that follow, passing the
 * list's refresh function along with it.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import cn.com.welvetra.R
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.page.my.vm.FollowViewModel
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.TopBarWithBack
import coil.compose.AsyncImage

/**
 * 关注列表页
 */
@Composable
fun FollowScreen(
    model: FollowViewModel = hiltViewModel(),
    onSelect: (JFollow) -> Unit = {},
    onClose: () -> Unit
) {
    // One collected object both supplies the rows and is the target of the refresh reference
    // passed on delete.
    val followList = model.getFollowPagingFlow().collectAsLazyPagingItems()
    Column(Modifier) {
        TopBarWithBack(
            title = stringResource(id = R.string.title_follow),
            onBack = { onClose() }
        )
        // Weight 1f gives the list all height left under the top bar. The key lambda returns the
        // index, so rows are keyed by position; after a delete and refresh, each remaining row's
        // key moves with its new slot.
        LazyPullRefreshColum(
            Modifier.weight(1f),
            followList,
            { index, _ -> index },
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) { _, follow ->
            follow?.let {
                // A slot can be null before its page has loaded; such slots draw nothing because
                // of the let above.
                FollowItem(
                    follow = follow,
                    onClick = onSelect,
                    onDeleteFollow = {
                        model.onDeleteFollow(follow, followList::refresh)
                    }
                )
            }
        }
    }
}

/**
 * 关注item
 */
@Composable
private fun FollowItem(
    follow: JFollow,
    onClick: (JFollow) -> Unit,
    onDeleteFollow: () -> Unit
) {
    BoxWithConstraints(
        content = {
            ConstraintLayout(
                followItemConstraintSet(),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White)
                    .clickable(onClick = { onClick(follow) })
            ) {
                // The avatar, text column and button are placed left to right by this Row.
                Row(Modifier) {
                    AvatarImage(
                        imageUrl = follow.avatar,
                        modifier = Modifier
                            .layoutId("avatarImage")
                            .padding(start = 10.dp, end = 8.dp)
                            .size(100.dp),
                        shape = RoundedCornerShape(8.dp)
                    )
                    // Weight 1f with a zero base width makes the column take only the width left
                    // over. That is what remains after the avatar's 118dp (10 + 8 padding plus 100
                    // size) and the button.
                    Column(
                        Modifier
                            .layoutId("column")
                            .weight(1f)
                            .width(0.dp)
                    ) {
                        // A null brief or region shows as empty text instead of the word null.
                        Text(text = follow.companyBrief ?: "", style = MaterialTheme.typography.h6)
                        Text(text = "类型:金种")
                        Text(
                            text = "交易点:${follow.region ?: ""}",
                            style = MaterialTheme.typography.body2
                        )
                    }
                    // The delete button passes this follow to the view model's onDeleteFollow; the
                    // list refreshes once the cancel has been answered.
                    DeleteButton("取消关注", onDeleteFollow = onDeleteFollow)
                }
            }
        }
    )
}

/**
 * The set is empty, so the layoutId tags match no constraints, and placement comes entirely from
 * the Row.
 */
private fun followItemConstraintSet() = ConstraintSet { }

/**
 * The avatar, cropped to fill its size and clipped to [shape].
 */
@Composable
private fun AvatarImage(imageUrl: String?, modifier: Modifier = Modifier, shape: Shape) {
    // The clip comes after the caller's modifiers, so with padding then size it rounds the 100dp
    // image area only, not the padding around it.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.clip(shape),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows [text]; a tap cancels the follow.
 */
@Composable
private fun DeleteButton(text: String, onDeleteFollow: () -> Unit) {
    // The 10dp end padding mirrors the avatar's 10dp start padding, keeping equal margins at both
    // row edges.
    OutlinedButton(onClick = onDeleteFollow, modifier = Modifier.padding(end = 10.dp)) {
        Text(text = text)
    }
}
