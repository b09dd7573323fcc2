/*
 * Wraps Compose's HorizontalPager for an image gallery. rememberImagePagerState builds an
 * ImagePagerState that survives recreation through its Saver. ImageHorizonPager writes the page
 * count into that state and renders each page through the caller's content lambda.
 */
package com.jalriza.imageViewer.gallery

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun rememberImagePagerState(
    currentPage: Int = 0
): ImagePagerState = rememberSaveable(saver = ImagePagerState.Saver) {
    ImagePagerState(currentPage)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageHorizonPager(
    modifier: Modifier = Modifier,
    count: Int,
    state: ImagePagerState = rememberImagePagerState(),
    itemSpacing: Dp = 0.dp,
    content: @Composable (index: Int) -> Unit
) {
    // Assigned on every recomposition, so a changed count reaches the state before HorizontalPager
    // reads state.pagerState.
    state.pageCount = count
    HorizontalPager(
        modifier = modifier,
        state = state.pagerState,
        pageSpacing = itemSpacing
    ) {
        content(it)
    }
}
