/*
 * Shows one work as a full-screen black video with overlaid controls, and sends the control
 * buttons to a single modal bottom sheet whose content depends on a sheet type. VideoScreen points
 * the view model at the work, collects the work flow, and owns the sheet state, coroutine scope
 * and current sheet type. VideoContent plays the view model's player and passes button clicks back
 * up as a sheet type. WorkControls positions its children by layout id, and those ids are resolved
 * by the constraint set that videoConstraintSet builds.
 */
package cn.com.welvetra.page.works

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.works.components.VideoBottom
import cn.com.welvetra.page.works.components.VideoBtnRight
import cn.com.welvetra.page.works.components.VideoPlayer
import cn.com.welvetra.page.works.components.CommentPopUp
import cn.com.welvetra.page.works.components.SharePopUp
import cn.com.welvetra.page.works.components.WorkUnionPopUp
import cn.com.welvetra.page.works.vm.WorkDetailViewModel
import cn.com.welvetra.ui.components.JiageBottomSheetLayout
import kotlinx.coroutines.launch

@Composable
fun VideoScreen(
    workId: Int = 0,
    viewModel: WorkDetailViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Zero is the default and means no id was passed, so the view model keeps whatever work it
    // already has; with a nonzero id, setWorkId is called on every recomposition, not only the
    // first.
    if (workId != 0) {
        viewModel.setWorkId(workId)
    }
    // The value is null until the first work arrives, so every consumer below must accept null;
    // collection pauses while the lifecycle is below started.
    val jWorks by viewModel.jWorkFlow.collectAsStateWithLifecycle(initialValue = null)

    // Because half-expanded is skipped, show and hide move the sheet straight between hidden and
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Union is only the starting value and is replaced before the sheet is first shown; it lives
    // in remember, so it survives recomposition but not recreation of the screen.
    var sheetType by remember {
        mutableStateOf(SheetType.Union)
    }

    JiageBottomSheetLayout(
        state = sheetState,
        scope = coroutineScope,
        sheetContent = {
            when (sheetType) {
                // The list is null while the work is still loading, and the popup receives it as
                // is.
                SheetType.Union -> WorkUnionPopUp(
                    jWorks?.worksUnionCorpList,
                    Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                )
                SheetType.Comment -> {
                    // One pager for the sheet: a new one on every recomposition would leave the refresh
                    // after a post on a list no longer shown.
                    val commentPaging = remember { viewModel.workCommentList() }.collectAsLazyPagingItems()
                    // This count is passed as the comment total and is kept apart from the paged
                    // items themselves.
                    val commentPageSize by viewModel.commentStateFlow.collectAsStateWithLifecycle()
                    // After a comment is posted, the view model's callback refreshes the same
                    // remembered pager, so the new comment appears in the list already on screen.
                    CommentPopUp(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(450.dp),
                        total = commentPageSize,
                        lazyPagingItems = commentPaging,
                        onComment = {
                            viewModel.comment(it) { commentPaging.refresh() }
                        }
                    )
                }

                SheetType.Share -> {
                    SharePopUp(
                        works = jWorks,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.dp),
                        onDismiss = {
                            coroutineScope.launch {
                                // hide() suspends while the sheet animates, so it runs in the
                                // composition's scope, which is cancelled when VideoScreen leaves.
                                sheetState.hide()
                            }
                        }
                    )
                }

                else -> {}
            }

        },
        content = {
            VideoContent(
                video = jWorks,
                pageModel = viewModel,
                onClose = onClose,
                onShareClick = {
                    sheetType = it
                    coroutineScope.launch {
                        // The type is set before show() is launched, so the sheet opens already
                        // showing the content for the button that was clicked.
                        sheetState.show()
                    }
                }
            )
        }
    )
}

@Composable
private fun VideoContent(
    video: JWorks?,
    pageModel: WorkDetailViewModel,
    onClose: () -> Unit,
    onShareClick: (SheetType) -> Unit
) {
    // The player view reads this flag, and changePlayState flips it when the video is tapped.
    val isPlaying by pageModel.isPlayingStateFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view model is registered as an observer of the current lifecycle owner. If the owner
    // changes, the effect unregisters from the old owner and registers with the new one. Without
    // onDispose, the view model would keep getting lifecycle events after this screen is gone.
    DisposableEffect(key1 = lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(pageModel)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(pageModel)
        }
    }

    BoxWithConstraints {
        // video display
        ConstraintLayout(
            constraintSet = videoConstraintSet(),
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black)
        ) {
            // Once the player view exists, the view model's single exoPlayer is attached to it, so
            // playback state stays in the view model across recompositions.
            VideoPlayer(
                modifier = Modifier.layoutId("videoPlayer"),
                isPlaying = isPlaying,
                onPlayerViewAvailable = { it.player = pageModel.exoPlayer },
                onVideoClick = { pageModel.changePlayState() }
            )
            WorkControls(video, pageModel, onClose, onShareClick)
        }
    }
}

/**
 * The like/comment/share column, the back button and the author/title block shared by the video
 * and image screens; children are placed by layoutId in [VideoConstraintSetBlock].
 */
@Composable
internal fun WorkControls(
    works: JWorks?,
    model: WorkDetailViewModel,
    onBack: () -> Unit,
    onSheetClick: (SheetType) -> Unit
) {
    Image(
        painter = painterResource(R.mipmap.design_return_default),
        contentDescription = null,
        modifier = Modifier
            .layoutId("btnBack")
            .padding(16.dp)
            .clickable { onBack() }
    )
    // VideoBtnRight seeds its counters once, so it waits for the work.
    works ?: return
    // Approval and collection are ints where 1 means set; missing counts become 0, and the share
    // count is passed as text.
    VideoBtnRight(
        modifier = Modifier.layoutId("btnColumn"),
        headImgUrl = works.avatar ?: "",
        hasApprove = works.hasApproved == 1,
        hasCollect = works.hasCollect == 1,
        approveNum = works.approveNum ?: 0,
        commentNum = works.commentNum ?: 0,
        shareNum = (works.shareNum ?: 0).toString(),
        onApproveClick = {
            // The approve call toggles; the new state is the opposite of the current one.
            val approved = !model.hasApproveStateFlow.value
            model.approveWork()
            approved
        },
        onCollectClick = { if (it) model.collectWork {} else model.cancelCollectWork {} },
        onCommentClick = { onSheetClick(SheetType.Comment) },
        onShareClick = { onSheetClick(SheetType.Share) }
    )
    // A null click handler is passed when there are no union entries, so VideoBottom gets no
    // handler and no empty union sheet can be opened.
    VideoBottom(
        modifier = Modifier.layoutId("infoBottom"),
        nickName = works.nickName ?: "",
        title = works.title ?: "",
        createTime = works.createTime ?: "",
        onWorkUnionClick = if (works.worksUnionCorpList.isNullOrEmpty()) null
        else {
            { onSheetClick(SheetType.Union) }
        }
    )
}

/**
 * A new ConstraintSet is built on each call, and VideoContent calls this on every recomposition;
 * the ids come from VideoConstraintSetBlock.
 */
private fun videoConstraintSet(): ConstraintSet {
    return ConstraintSet {
        VideoConstraintSetBlock(this)
    }
}
