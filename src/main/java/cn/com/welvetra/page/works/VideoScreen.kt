package cn.com.welvetra.page.works

import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.works.components.CommentPopUp
import cn.com.welvetra.page.works.components.SharePopUp
import cn.com.welvetra.page.works.vm.WorkDetailViewModel
import cn.com.welvetra.ui.components.JiageBottomSheetLayout
import kotlinx.coroutines.launch

@Composable
fun VideoScreen(
    workId: Int = 0,
    viewModel: WorkDetailViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Zero is the default and means no id was passed, so the view model keeps whatever id it
    // already holds. This runs on every recomposition, not just the first.
    if (workId != 0) {
        viewModel.setWorkId(workId)
    }
    // This is null until the flow first emits, so both popups and the video content must handle a
    // null work.
    val jWorks by viewModel.jWorkFlow.collectAsStateWithLifecycle(initialValue = null)

    // Skipping the half-expanded state makes show() go straight from hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    var sheetType by remember {
        mutableStateOf(SheetType.Union)
    }

    JiageBottomSheetLayout(
        state = sheetState,
        scope = coroutineScope,
        sheetContent = {
            when (sheetType) {
                // Union renders an empty sheet.
                SheetType.Union -> {}
                SheetType.Comment -> {
                    val commentPaging = viewModel.workCommentList().collectAsLazyPagingItems()
                    val commentPageSize by viewModel.commentStateFlow.collectAsStateWithLifecycle()
                    CommentPopUp(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(450.dp),
                        commentPageSize = commentPageSize,
                        commentList = commentPaging,
                        refresh = {
                            commentPaging.refresh()
                        }
                    )
                }

                SheetType.Share -> {
                    SharePopUp(
                        data = jWorks,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.dp),
                        onCancelClick = {
                            coroutineScope.launch {
                                // hide() suspends while the sheet animates, so it runs in the
                                // remembered scope.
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
                        // The sheet type is set before the sheet is shown, so it opens with the
                        // matching content.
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
    val isPlaying by pageModel.isPlayingStateFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner first removes the view model from the old
    // lifecycle and then adds it to the new one. Removing it on dispose stops it getting lifecycle
    // events after this content leaves composition.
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

        }
    }
}

private fun videoConstraintSet(): ConstraintSet {
    return ConstraintSet {

    }
}
