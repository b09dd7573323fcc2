/*
 * Builds the home tab as a three-page pager of follow feed, inspiration grid and frontier list.
 * HomeScreen reads the tab titles from a string array resource and matches the pager's page index
 * against private constants to choose a page, passing down the shared HomeViewModel and the
 * navigation callbacks. Each page collects a paging flow as lazy paging items. Picking an avatar,
 * category or style first updates a filter in the view model and then calls refresh() so the list
 * reloads with it. Click handlers pass work ids or corp ids to the callbacks, while inspiration
 * items navigate through the NavController.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import coil.compose.AsyncImage
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.tabhost.components.DefaultWorkItem
import cn.com.welvetra.page.tabhost.components.VideoWorkItemWithAuthor
import cn.com.welvetra.page.tabhost.vm.HomeViewModel
import cn.com.welvetra.page.works.navigation.navigationToWorks
import cn.com.welvetra.ui.components.HeaderWithName
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.LazyPullRefreshVerticalStaggeredGrid
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayBB
import cn.com.welvetra.ui.theme.grayF2
import cn.com.welvetra.ui.theme.GrayF7
import cn.com.welvetra.utils.DisplayUtils
import cn.com.welvetra.utils.getInspirationCategoryList
import cn.com.welvetra.utils.getInspirationMap
import kotlinx.coroutines.flow.Flow

@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    navController: NavController,
    onNavigateToVideo: (Int) -> Unit,
    onNavigateToImageText: (Int) -> Unit,
    onNavigateToImage: (Int, Int) -> Unit,
    onNavigateToBlog: (Int) -> Unit,
) {
    val context = LocalContext.current
    // The titles are read once and kept across recompositions. Their order must line up with
    // Follow, Inspiration and Frontier, because the `when` below has no else branch. Any extra
    // page would show only an empty Box.
    val homeTabList = remember {
        context.resources.getStringArray(R.array.tabs_home).toList()
    }
    Column {
        PagerWithTopTabs(
            tabs = homeTabList,
            indicatorWidth = 50.dp,
            modifier = Modifier.width(220.dp),
        ) { page ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                when (page) {
                    // The follow page gets the whole view model because it reads two flows and the
                    // selection state from it.
                    Follow -> FollowPage(
                        homeViewModel = model,
                        onNavigateToVideo = onNavigateToVideo,
                        onNavigateToImageText = onNavigateToImageText,
                        onNavigateToImage = onNavigateToImage
                    )

                    Inspiration -> InspriationPage(
                        homeViewModel = model,
                        navController = navController,
                        onNavigateToImage = onNavigateToImage
                    )

                    // Only the flow is passed here. This page keeps no selection or filter state.
                    Frontier -> FrontierPage(
                        model.frontierFlow,
                        onNavigateToVideo = onNavigateToVideo,
                        onNavigateToBlog = onNavigateToBlog
                    )
                }
            }
        }
    }
}


/**
 * These are pager page indexes, so they must stay 0, 1 and 2 in tab order.
 */
private const val Follow = 0
private const val Inspiration = 1
private const val Frontier = 2

/**
 * 关注页面
 */
@Composable
fun FollowPage(
    homeViewModel: HomeViewModel,
    onNavigateToVideo: (Int) -> Unit,
    onNavigateToImageText: (Int) -> Unit,
    onNavigateToImage: (Int, Int) -> Unit,
) {
    val followItems = homeViewModel.followFlow.collectAsLazyPagingItems()
    val followWorkItems = homeViewModel.followWorkFlow.collectAsLazyPagingItems()
    // This delegates to a state object held by the view model. The highlighted avatar therefore
    // lives there rather than in this composable.
    var selectIndex by remember { homeViewModel.selectedIndex }
    Column(Modifier.fillMaxSize()) {

        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)) {
            LazyRow(modifier = Modifier.padding(10.dp)) {
                // The key lambda also does a one-time side effect. When the first avatar's key is
                // computed and firstIn is still true, it points the works list at that blogger and
                // refreshes it. Clearing firstIn stops this from repeating on later key lookups. A
                // null userId is sent as an empty string.
                itemsIndexed(followItems, key = { index, item ->
                    if (index == 0 && homeViewModel.firstIn) {
                        //第一次进入页面更新博主ID
                        homeViewModel.updateFollowUserId(item.userId ?: "")
                        // The works flow is already being collected with the old user id. Without
                        // refresh() it would keep showing the old blogger's works.
                        followWorkItems.refresh()
                        homeViewModel.firstIn = false
                    }
                    item.id
                }) { index, item ->
                    item?.let {
                        HeaderWithName(
                            imageUrl = item.avatar ?: "",
                            name = item.companyBrief ?: "",
                            selected = index == selectIndex
                        ) {
                            // A tap highlights the avatar, switches the filter user and reloads
                            // the works. The index is compared with selectIndex to draw the
                            // selected state.
                            selectIndex = index
                            //更新博主的作品列表
                            homeViewModel.updateFollowUserId(item.userId ?: "")
                            followWorkItems.refresh()
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
            }
        }

        // With weight(1f), the works list fills whatever height is left below the avatar row.
        LazyPullRefreshColum(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            lazyPagingItems = followWorkItems,
            key = { _, item -> item.id }
        ) { _, item ->
            item?.let {
                DefaultWorkItem(item) {
                    // Type 0 opens the video page, type 1 opens the image viewer at picture 0, and
                    // type 2 opens the image-text page. Any other type ignores the tap.
                    when (item.type) {
                        0 -> onNavigateToVideo(item.id)
                        1 -> onNavigateToImage(item.id, 0)
                        2 -> onNavigateToImageText(item.id)
                    }
                }
            }
        }
    }

}

/**
 * 灵感页面
 */
@Composable
fun InspriationPage(
    homeViewModel: HomeViewModel,
    navController: NavController,
    onNavigateToImage: (Int, Int) -> Unit,
) {
    val items = homeViewModel.inspirationFlow.collectAsLazyPagingItems()
    // The selected category comes from view model state. Writing to it here updates that shared
    // state.
    var selectCategoryIndex by remember { homeViewModel.selectCategoryIndexState }
    val selectStyle by homeViewModel.selectStyleState
    Row(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(80.dp)
                .background(grayF2)
                .verticalScroll(rememberScrollState())
        ) {
            // This is an 80dp scrollable category rail. The selected row gets a white background
            // with rounded left corners, so it joins the content pane on its right.
            for (i in getInspirationCategoryList().indices) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            if (selectCategoryIndex == i) Color.White else Color.Unspecified,
                            if (selectCategoryIndex == i) RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 12.dp
                            ) else RectangleShape
                        )
                        .clickable {
                            // The list is refreshed only when updateInspirationCategory returns
                            // true.
                            if (homeViewModel.updateInspirationCategory(i)){
                                items.refresh()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(getInspirationCategoryList()[i])
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(GrayF7)
        ) {
            // 所选分类的风格，空串为不限风格
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // Styles are looked up by the selected category's name. If that name has no map
                // entry, no style chips are shown. A chip is drawn darker when it equals the
                // current style.
                for (style in getInspirationMap()[getInspirationCategoryList()[selectCategoryIndex]] ?: listOf()) {
                    Text(style.ifEmpty { "全部" },
                        modifier = Modifier
                            .clickable {
                                // As with categories, the paging list reloads only when the view
                                // model reports true.
                                if (homeViewModel.updateInspirationStyle(style)) {
                                    items.refresh()
                                }
                            }
                            .padding(horizontal = 8.dp, vertical = 10.dp),
                        color = if (style == selectStyle) black33 else gray77,
                        fontSize = 13.sp)
                }
            }
            // The two 8dp arguments are the item spacings passed to the grid.
            LazyPullRefreshVerticalStaggeredGrid(
                8.dp,
                8.dp,
                Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                items
            ) { _, item ->
                item?.apply {
                    InspirationItem(this, navController)
                }
            }
        }
    }
}

@Composable
fun InspirationItem(
    jWorks: JWorks,
    navController: NavController,
) {
    // Each item's width in dp is the screen width minus 24 and minus the 80dp category rail, split
    // over two columns. For a 360dp screen, (360 - 24 - 80) / 2 = 128. A height proportion of 1.5
    // then gives a 192dp tall box.
    val w = (DisplayUtils.getScreenWidthDp() - 24 - 80) / 2
    Box(
        modifier = Modifier.height((w * jWorks.getHeightProportion()).dp),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = jWorks.coverImage,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp))
                .background(grayBB).clickable {
                    // Tapping the cover passes the whole JWorks object to navigationToWorks, not
                    // just an id.
                    navController.navigationToWorks(jWorks)
                },
            contentScale = ContentScale.FillBounds
        )
        // The multi-picture badge appears only with two or more pictures. A null picture list
        // counts as zero.
        if ((jWorks.workPictureList?.size ?: 0) > 1) {
            AsyncImage(
                model = R.mipmap.icon_plural_img,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 6.dp, end = 6.dp)
                    .size(18.dp)
            )
        }
    }

}

/**
 * 前沿页面
 */
@Composable
fun FrontierPage(
    flow: Flow<PagingData<JWorks>>,
    onNavigateToVideo: (Int) -> Unit,
    onNavigateToBlog: (Int) -> Unit,
) {
    // The frontier page gets its paging flow directly instead of the view model.
    val items = flow.collectAsLazyPagingItems()
    LazyPullRefreshColum(
        modifier = Modifier.fillMaxSize(),
        lazyPagingItems = items,
        key = { index, it -> it.id }
    ) { index, item ->
        item?.let {
            // Tapping the work opens the video page with the work id. Tapping the bottom area
            // opens the blog page with the work's corpId instead.
            VideoWorkItemWithAuthor(
                data = item,
                onWorkClick = {
                    onNavigateToVideo(item.id)
                },
                onBottomClick = {
                    onNavigateToBlog(item.corpId)
                }
            )
        }
    }
}
