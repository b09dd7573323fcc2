/*
 * Shows a white row of text tabs above a horizontal pager and keeps the two in step.
 * PagerWithTopTabs takes or creates the PagerState, and the state's current page picks the
 * selected tab in TabRowWithText. A tab click scrolls the pager to that index in a coroutine, so
 * both swiping and clicking change the page. TabRowWithText holds no state: it draws a short
 * centred underline under the selected tab and reports clicks by index.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Divider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.com.welvetra.ui.theme.black33

import kotlinx.coroutines.launch

/**
 * 顶部Tab及按钮支持滑动及点击滚动两种起始Page(左侧or右侧)
 *
 * @param pagerState 由外部传递
 */
@Composable
fun PagerWithTopTabs(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    contentHeight: Dp = 44.dp,
    initialPagerStart: Boolean = true,
    indicatorWidth: Dp = 35.dp,// 底部指示器（下划线）的宽度
    pagerState: PagerState? = null,
    userScrollEnabled: Boolean = true,
    pageContent: @Composable (Int) -> Unit
) {
    // A caller-supplied state wins, so the caller can read or drive the page; otherwise a local
    // state is remembered with a page count of tabs.size, starting on page 0, or on page 1 when
    // initialPagerStart is false.
    val pagerStateInner = pagerState ?: rememberPagerState(
        initialPage = if (initialPagerStart) 0 else 1
    ) { tabs.size }

    // Needed because scrollToPage is a suspend function and the click callback is not.
    val coroutineScope = rememberCoroutineScope()

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // The caller's modifier goes to the tab row, not the outer Column. Selection reads
            // currentPage, so a swipe recomposes the row with the new tab selected; a click calls
            // scrollToPage, which jumps without animation.
            TabRowWithText(
                modifier = modifier,
                selectedTableIndex = pagerStateInner.currentPage,
                tabs = tabs,
                contentHeight = contentHeight,
                onItemClick = { coroutineScope.launch { pagerStateInner.scrollToPage(it) } },
                indicatorWidth
            )
        }
        HorizontalPager(state = pagerStateInner, userScrollEnabled = userScrollEnabled) { pageContent(it) }
    }
}

@Composable
fun TabRowWithText(
    modifier: Modifier = Modifier,
    selectedTableIndex: Int,
    tabs: List<String>,
    contentHeight: Dp = 44.dp,
    onItemClick: (Int) -> Unit,
    indicatorWidth: Dp,
) {
    // selectedTableIndex must be a valid index into tabs, since the indicator looks up
    // tabPositions with it.
    TabRow(
        selectedTabIndex = selectedTableIndex,
        modifier = modifier,
        indicator = { tabPositions ->
            Box(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTableIndex]),
                contentAlignment = Alignment.Center
            ) {
                // The Box spans the whole selected tab and centres its content, so this
                // fixed-width line sits under the tab's middle; a 35dp line on a 100dp tab leaves
                // 32.5dp on each side.
                Divider(
                    modifier = Modifier.width(indicatorWidth),
                    thickness = 3.dp,
                    color = black33
                )
            }
        },
        tabs = {
            tabs.forEachIndexed { index, text ->
                Tab(
                    selected = index == selectedTableIndex,
                    onClick = { onItemClick(index) },
                    modifier = Modifier.height(contentHeight),
                    content = {
                    Text(
                        text = text,
                        color = black33,
                        fontSize = 14.sp)
                    }
                )
            }
        }
    )
}
