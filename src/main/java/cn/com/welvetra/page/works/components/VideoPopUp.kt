/*
 * Three bottom-sheet style panels, each a black column with a small gray header: a list of
 * co-producing companies, a paged comment list with a send box, and a share sheet. The comment
 * panel takes its rows and load states from LazyPagingItems and works out one footer from the
 * refresh and append states. Sending a comment hands the text to the caller and then reloads the
 * list from the start. The share panel's two targets send the same link and differ only in scene,
 * and its cancel button just forwards to the caller's dismiss callback.
 */
package cn.com.welvetra.page.works.components

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import cn.com.welvetra.JiageApplication
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.model.JWorksComment
import cn.com.welvetra.api.model.JWorksUnionCorp
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.PopupTextField
import cn.com.welvetra.ui.components.TopBottomComponent
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.wxapi.WeChatUtils

/**
 * The companies that made the work together, one row each: role, then name.
 */
@Composable
fun WorkUnionPopUp(corpList: List<JWorksUnionCorp>?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.video_work_union),
            modifier = Modifier.padding(vertical = 10.dp),
            color = gray77,
            fontSize = 11.sp,
        )
        // Rows scroll inside this lazy list while the header above stays fixed; the 25dp side
        // inset matches the comment panel.
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(horizontal = 25.dp)) {
            // A null list is treated as empty, so only the header shows.
            items(corpList ?: emptyList()) { corp ->
                Row(modifier = Modifier.padding(vertical = 8.dp)) {
                    Text(text = corp.corpRoleDesc, color = gray77, fontSize = 14.sp)
                    // Spacer keeps the gray role label and the white company name apart on one
                    // line.
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = corp.corpName, color = Color.White, fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * Shows a count, the loaded comment pages, a load-state footer and an input box; total comes from
 * the caller and is not counted from the loaded pages.
 */
@Composable
fun CommentPopUp(
    modifier: Modifier = Modifier,
    total: Int,
    lazyPagingItems: LazyPagingItems<JWorksComment>,
    onComment: (String) -> Unit
) {
    val loadState = lazyPagingItems.loadState
    // Keyed on loadState.append and refresh, so this is rebuilt whenever either changes and always
    // holds the current value; a failed first page counts as a failed append.
    val appendState: LoadState by remember(loadState.append, loadState.refresh) {
        // Example: refresh is Error and append is NotLoading, so the value is Error and the retry
        // footer shows; refresh is Loading and append is NotLoading, so append's NotLoading is
        // used.
        mutableStateOf(
            loadState.refresh as? LoadState.Error ?: loadState.append
        )
    }
    Column(
        modifier.background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header is the caller's total followed by a fixed suffix.
        Text(
            text = "${total}条评论",
            modifier = Modifier.padding(vertical = 10.dp),
            color = gray77,
            fontSize = 11.sp,
        )
        // weight(1f) lets the list take the height left over, so the text field below stays pinned
        // at the bottom of the panel.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 25.dp)
                .weight(1f)
        ) {
            // Keys are comment ids, so ids must be unique across all loaded pages, because Compose
            // rejects duplicate keys in one lazy list.
            itemsIndexed(lazyPagingItems, key = { _, item -> item.id }) { index, item ->
                VideoPopUpCommentItem(index = index, comment = item)
            }
            // At most one footer item is added after the comments, and which one depends on the
            // merged state.
            when (appendState) {
                is LoadState.Loading -> item { VideoPopUpFooter() }
                is LoadState.Error -> item {
                    // Tapping calls retry on the paging items, which covers both a failed first
                    // page and a failed later page.
                    Text(
                        text = stringResource(id = R.string.click_retry),
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .clickable { lazyPagingItems.retry() },
                        color = gray77,
                        fontSize = 14.sp,
                    )
                }
                is LoadState.NotLoading -> {
                    // Reads the raw append flag, so the end marker shows only once paging reports
                    // no more pages; while more remain, no footer is added.
                    if (loadState.append.endOfPaginationReached) item {
                        VideoPopUpFooterFlagged()
                    }
                }
            }
        }
        // The box starts empty with a hint, and onSend receives the typed text.
        PopupTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            state = rememberEditableUserInputState(
                hint = stringResource(id = R.string.video_input_hint),
                ""
            ),
            onSend = { comment ->
                onComment.invoke(comment)
                lazyPagingItems.refresh()
            }
        )
    }
}

/**
 * A null works makes both share targets do nothing when tapped, and neither share tap calls
 * onDismiss.
 */
@Composable
fun SharePopUp(
    works: JWorks?,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = modifier.background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.share_title),
            modifier = Modifier.padding(vertical = 10.dp),
            color = gray77,
            fontSize = 11.sp,
        )
        // Share targets sit side by side from the left edge, with a 10dp spacer before each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(10.dp))
            TopBottomComponent(
                topContent = { VideoPopUpQuanIcon() },
                bottomContent = { VideoPopUpCircleText() },
                onClick = {
                    works?.let {
                        // A missing title becomes "- -" for both title and description, and the
                        // launcher icon is decoded again on every tap as the thumbnail.
                        WeChatUtils.shareUrl(
                            url = "https://app.example/home",
                            title = it.title ?: "- -",
                            thumb = BitmapFactory.decodeResource(
                                JiageApplication.appContext?.resources,
                                R.mipmap.ic_launcher
                            ),
                            description = it.title ?: "- -",
                            // WeChat timeline scene
                            scene = 1
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.width(10.dp))
            TopBottomComponent(
                topContent = { VideoPopUpWeIcon() },
                bottomContent = { VideoPopUpWxText() },
                onClick = {
                    works?.let {
                        // Same call as the first target apart from scene.
                        WeChatUtils.shareUrl(
                            url = "https://app.example/home",
                            title = it.title ?: "- -",
                            thumb = BitmapFactory.decodeResource(
                                JiageApplication.appContext?.resources,
                                R.mipmap.ic_launcher
                            ),
                            description = it.title ?: "- -",
                            // WeChat chat session scene
                            scene = 0
                        )
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(height = 10.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            color = gray77
        )
        // This weighted spacer takes all free height, pushing the cancel button to the bottom of
        // the panel.
        Spacer(modifier = Modifier.weight(1f))
        // Only the top corners are rounded, and tapping calls onDismiss directly.
        JiageButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            text = stringResource(id = R.string.cancel),
            onClick = onDismiss,
            shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
            colors = ButtonDefaults.buttonColors(contentColor = grayE6, containerColor = gray77)
        )
    }
}
