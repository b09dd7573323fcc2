package com.jalriza.imageViewer.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/** Page state of an image pager; the page count is set by the pager that shows it. */
class ImagePagerState(currentPage: Int) {
    internal var pageCount by mutableIntStateOf(0)
    val pagerState: PagerState = PagerState(currentPage = currentPage) { pageCount }

    companion object {
        val Saver: Saver<ImagePagerState, Int> = Saver(
            save = { it.pagerState.currentPage },
            restore = { ImagePagerState(it) }
        )
    }
}
