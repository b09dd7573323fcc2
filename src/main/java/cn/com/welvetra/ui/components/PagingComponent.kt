/*
 * Compose helpers that show a Paging LazyPagingItems stream inside a pull-to-refresh box, as a
 * single column or as a two-column staggered grid. Both list composables read the refresh and
 * append load states on each recomposition and derive an isRefreshing flag that drives the pull
 * indicator. They replace the whole list with EmptyPaging when the refresh finished with no items
 * or failed. The pull gesture and the retry button both call refresh() on the same paging items.
 * Footer rows from DefaultPagingFooter mark a running append, a failed append or the end of the
 * data.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import cn.com.welvetra.R
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA

/** 最简单的下拉刷新列表 */
@Composable
fun <T : Any> LazyPullRefreshColum(
    modifier: Modifier = Modifier,
    lazyPagingItems: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    refreshEnable: Boolean = true,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    val loadState = lazyPagingItems.loadState
    // remember is keyed on the load state itself, so a fresh holder is created each time the state
    // changes and the value always equals the current loadState.append.
    val appendState = remember(loadState.append) { mutableStateOf(loadState.append) }
    val refreshState = remember(loadState.refresh) { mutableStateOf(loadState.refresh) }
    // True only while the refresh is Loading: Loading spins the indicator, while NotLoading or
    // Error hides it.
    val isRefreshing = remember(loadState.refresh) {
        mutableStateOf(loadState.refresh is LoadState.Loading)
    }
    // A completed pull calls refresh(), which moves loadState.refresh to Loading, so the next
    // recomposition turns isRefreshing on and the indicator keeps spinning until data arrives.
    val pullRefreshState = rememberPullRefreshState(isRefreshing.value, { lazyPagingItems.refresh() })

    // With refreshEnable false the gesture is ignored, but PullRefreshIndicator is still drawn and
    // still shows programmatic refreshes.
    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState, refreshEnable)
    ) {
        // && binds tighter than ||, so the test reads (NotLoading and zero items) or Error. A
        // refresh error hides the list even when earlier items exist. A Loading refresh with zero
        // items still shows the empty list, so the indicator is visible over it.
        if (refreshState.value is LoadState.NotLoading && lazyPagingItems.itemCount <= 0
            || refreshState.value is LoadState.Error
        ) {
            EmptyPaging(onRetry = { lazyPagingItems.refresh() })
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement
            ) {
                // The key lambda receives both the index and the loaded item. Item access through
                // itemsIndexed is what lets paging request further pages as the user scrolls.
                itemsIndexed(lazyPagingItems, key = key) { index, item ->
                    itemContent.invoke(this, index, item)
                }

                when {
                    // While the next page loads, the footer shows a spinner beside the loading
                    // text.
                    appendState.value is LoadState.Loading -> item {
                        DefaultPagingFooter()
                    }

                    // An append error gets the same text-only footer as the end of the data and no
                    // retry action.
                    appendState.value is LoadState.Error -> item {
                        DefaultPagingFooter(loadMore = false)
                    }

                    // NotLoading without endOfPaginationReached adds no footer, so between pages
                    // nothing is appended below the last item.
                    appendState.value is LoadState.NotLoading && loadState.append.endOfPaginationReached -> {
                        item {
                            DefaultPagingFooter(loadMore = false)
                        }
                    }

                    else -> Unit
                }
            }
        }
        // Drawn after the content so it sits on top, centered 30dp below the top edge.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 30.dp)
        )
    }
}

/**
 * Grid counterpart of LazyPullRefreshColum with two fixed columns and caller-set spacing. It uses
 * the same empty and refresh logic but adds no append footers.
 */
@Composable
fun <T : Any> LazyPullRefreshVerticalStaggeredGrid(
    verticalSpace: Dp = 0.dp,
    horizontalSpace: Dp = 0.dp,
    modifier: Modifier = Modifier,
    lazyPagingItems: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    refreshEnable: Boolean = true,
    itemContent: @Composable LazyStaggeredGridScope.(index: Int, item: T) -> Unit,
) {

    val loadState = lazyPagingItems.loadState
    val appendState = remember(loadState.append) { mutableStateOf(loadState.append) }
    val refreshState = remember(loadState.refresh) { mutableStateOf(loadState.refresh) }
    val isRefreshing = remember(loadState.refresh) {
        mutableStateOf(loadState.refresh is LoadState.Loading)
    }
    val pullRefreshState = rememberPullRefreshState(isRefreshing.value, { lazyPagingItems.refresh() })

    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState, refreshEnable)
    ) {
        if (refreshState.value is LoadState.NotLoading && lazyPagingItems.itemCount <= 0
            || refreshState.value is LoadState.Error
        ) {
            EmptyPaging(onRetry = { lazyPagingItems.refresh() })
        } else {
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                verticalItemSpacing = verticalSpace,
                horizontalArrangement = Arrangement.spacedBy(horizontalSpace),
            ) {
                // Keys use peek(index), which reads without triggering a page load. An unloaded
                // placeholder (null) falls back to its index as key.
                items(
                    count = lazyPagingItems.itemCount,
                    key = if (key == null) null else { index: Int ->
                        lazyPagingItems.peek(index)?.let { key(index, it) } ?: index
                    },
                ) { index ->
                    lazyPagingItems[index]?.let { item ->
                        itemContent.invoke(this@LazyVerticalStaggeredGrid, index, item)
                    }
                }
            }
        }
        // Unlike the column version, no top padding is applied, so the indicator sits at the very
        // top.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Centered spinner and loading text with 20dp of vertical padding.
 */
@Composable
fun DefaultPagingHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            color = black33
        )
        Spacer(Modifier.width(10.dp))
        Text(stringResource(R.string.loading), fontSize = 14.sp, color = black33)
    }
}

@Composable
fun DefaultPagingFooter(loadMore: Boolean = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (loadMore) {
            CircularProgressIndicator(
                color = black33
            )
            Spacer(Modifier.width(10.dp))
        }
        Text(
            if (loadMore) stringResource(R.string.loading)
            else stringResource(R.string.load_none), fontSize = 14.sp, color = black33
        )
    }
}

@Composable
fun EmptyPaging(onRetry: () -> Unit) {
    // The vertical scroll makes the empty view a scrollable child, so a drag on it can still reach
    // the surrounding pullRefresh through nested scrolling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1F))
        Image(
            painter = painterResource(R.mipmap.empty),
            modifier = Modifier.size(124.dp, 130.dp),
            contentDescription = null
        )
        Spacer(Modifier.height(5.dp))
        Text(
            text = "暂无数据",
            fontSize = 14.sp,
            color = grayAA
        )
        // The retry button passes clicks straight to onRetry, which the list composables wire to
        // lazyPagingItems.refresh().
        JiageCircleButton(
            text = stringResource(R.string.click_retry),
            onClick = onRetry
        )
        Spacer(Modifier.weight(1F))
    }

}
