/*
 * Shows a work's pictures full screen in a horizontal pager on black, with controls that open a
 * bottom sheet for linked companies, comments or sharing. ImageScreen hands the work id to the
 * view model, collects the work from its flow and remembers which sheet type to show. ImageContent
 * ties the view model to the lifecycle and lays out the pager and controls with a constraint set
 * built from VideoConstraintSetBlock. A picked control sets the sheet type first and then shows
 * the sheet, so the sheet opens with the right content.
 */
package cn.com.welvetra.page.works

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.works.components.CommentPopUp
import cn.com.welvetra.page.works.components.SharePopUp
import cn.com.welvetra.page.works.components.WorkUnionPopUp
import cn.com.welvetra.page.works.vm.WorkDetailViewModel
import cn.com.welvetra.ui.components.JiageBottomSheetLayout
import coil.compose.AsyncImage
import com.jalriza.imageViewer.gallery.ImageHorizonPager
import com.jalriza.imageViewer.gallery.rememberImagePagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ImageScreen(
    workId: Int = 0,
    viewModel: WorkDetailViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // Only a non-zero id is passed on; with the default 0 no id is set here.
    if (workId != 0) {
        viewModel.setWorkId(workId)
    }
    // The work is null until the flow emits, so every use below accepts null: the union list, the
    // share popup and the picture list.
    val work by viewModel.jWorkFlow.collectAsStateWithLifecycle(initialValue = null)
    // The sheet starts hidden, and skipping the half-expanded state means show() opens it straight
    // to full height.
    val state =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    // Starts as Union, so until another control is picked the sheet holds the union popup.
    var sheetType by remember { mutableStateOf(SheetType.Union) }
    JiageBottomSheetLayout(state = state, scope, sheetContent = {
        when (sheetType) {
            SheetType.Union -> WorkUnionPopUp(
                work?.worksUnionCorpList,
                Modifier
                    .fillMaxWidth()
                    .height(300.dp)
            )
            SheetType.Comment -> {
                // The paging flow is created once while this branch stays shown. Leaving the
                // Comment branch drops it, so reopening the comments builds a new one.
                val models = remember { viewModel.workCommentList() }.collectAsLazyPagingItems()
                val comment by viewModel.commentStateFlow.collectAsStateWithLifecycle()
                CommentPopUp(modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp),
                    total = comment,
                    lazyPagingItems = models,
                    onComment = {
                        viewModel.comment(it) { models.refresh() }
                    })
            }
            SheetType.Share -> {
                SharePopUp(
                    works = work,
                    Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                ) {
                    // hide() suspends, so the share popup's close callback runs it in the screen's
                    // scope.
                    scope.launch {
                        state.hide()
                    }
                }
            }
            else -> {}
        }
    }, content = {
        ImageContent(
            work,
            model = viewModel,
            onImageClick = onBack,
            onSheetClick = {
                // Pick the sheet to show, then open it
                sheetType = it
                scope.launch {
                    state.show()
                }
            })
    })
}

@Composable
private fun ImageContent(
    works: JWorks?,
    scope: CoroutineScope = rememberCoroutineScope(),
    model: WorkDetailViewModel,
    onImageClick: () -> Unit,
    onSheetClick: (SheetType) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view model observes the lifecycle only while this content is shown. Keying on the owner
    // moves the observer to a new owner, and onDispose removes it so the lifecycle stops holding
    // the view model.
    DisposableEffect(key1 = lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(model)
        onDispose { lifecycleOwner.lifecycle.removeObserver(model) }
    }

    BoxWithConstraints {
        val constraintSet = videoConstraintSet()
        val constraintBaseModifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
        ConstraintLayout(
            constraintSet,
            modifier = constraintBaseModifier
        ) {
            // The children are placed by their layoutId, such as videoPlayer, which must match ids
            // in the constraint set.
            imageContentLayout(works, scope, onImageClick, onSheetClick, model)
        }
    }
}

/**
 * The pictures of the work in a pager (opening at the picture picked before, a tap closes),
 * under the same controls as a video work.
 */
@Composable
private fun imageContentLayout(
    works: JWorks?,
    scope: CoroutineScope,
    onImageClick: () -> Unit,
    onSheetClick: (SheetType) -> Unit,
    model: WorkDetailViewModel
) {
    // A null work gives an empty list, so the pager has a count of 0 and pictures[page] is never
    // read.
    val pictures = works?.workPictureList ?: emptyList()
    ImageHorizonPager(
        modifier = Modifier.layoutId("videoPlayer"),
        count = pictures.size,
        state = rememberImagePagerState(model.picIndex)
    ) { page ->
        AsyncImage(
            model = pictures[page].pictureUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable { onImageClick() }
        )
    }
    // Drawn after the pager, so the controls sit on top of the pictures.
    WorkControls(works, model, onImageClick, onSheetClick)
}

/**
 * VideoConstraintSetBlock fills the set and must define every id the children use.
 */
private fun videoConstraintSet() = ConstraintSet {
    VideoConstraintSetBlock(this)
}
