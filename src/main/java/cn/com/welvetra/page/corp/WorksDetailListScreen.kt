/*
 * Shows a titled grid of works that loads page by page and refreshes on pull, where each cell is a
 * cover image sized to the work's own proportion and opens that work when tapped.
 * WorksDetailListScreen writes the route's id and title into the view model, collects its paged
 * flow and hands each loaded item to WorksDetailItem, which draws the cover plus a badge for
 * multi-picture works.
 */
package cn.com.welvetra.page.corp

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.corp.vm.WorksDetailListViewModel
import cn.com.welvetra.page.works.navigation.navigationToWorks
import cn.com.welvetra.ui.components.LazyPullRefreshVerticalStaggeredGrid
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.grayBB
import cn.com.welvetra.utils.DisplayUtils
import coil.compose.AsyncImage

@Composable
fun WorksDetailListScreen(
    model: WorksDetailListViewModel = hiltViewModel(),
    navController: NavController,
    id: String,
    title: String,
    onBack: () -> Unit
) {
    // These are written on every recomposition, before workDetailList is collected, so the view
    // model holds the current route arguments whenever it reads them.
    model.id = id
    model.title = title

    Log.d("works", "id=$id,title=$title")

    // Converts the view model's paging flow into LazyPagingItems, which the grid reads to draw
    // cells, load further pages and refresh.
    val lazyDemoSongs = model.workDetailList.collectAsLazyPagingItems()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBarWithBack(
            title = title,
            onBack = onBack
        )

        // A slot whose item is not yet loaded arrives as null, and the lambda returns early so
        // nothing is drawn for it.
        LazyPullRefreshVerticalStaggeredGrid(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 20.dp)
                .fillMaxWidth(),
            verticalSpace = 8.dp,
            horizontalSpace = 8.dp,
            lazyPagingItems = lazyDemoSongs,
            itemContent = { _, item ->
                item ?: return@LazyPullRefreshVerticalStaggeredGrid
                WorksDetailItem(jWorks = item, navController = navController)
            }
        )
    }
}

@Composable
fun WorksDetailItem(
    jWorks: JWorks,
    navController: NavController
) {
    // Column width (screen minus side padding and spacing, split in two) scaled by the work's aspect
    val layerHeight = (DisplayUtils.getScreenWidthDp() - 32 - 8)/2 * jWorks.getHeightProportion()

    // For example, a 360 dp screen gives (360 - 40) / 2 = 160, and a height proportion of 1.5
    // makes this box 240 dp tall.
    Box(
        modifier = Modifier.height(layerHeight.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the cover to the box's size, ignoring its own aspect, and the gray
        // background shows under clipped corners until the image arrives.
        AsyncImage(
            model = jWorks.coverImage,
            contentDescription = null,
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        bottomStart = 5.dp,
                        bottomEnd = 5.dp,
                        topStart = 5.dp,
                        topEnd = 5.dp
                    )
                )
                .background(color = grayBB)
                .clickable {
                    // The whole JWorks object is passed to the works route, not just an id.
                    navController.navigationToWorks(jWorks)
                },
            contentScale = ContentScale.FillBounds
        )

        // The badge appears only when the work has two or more pictures, so a null list or a
        // single picture shows nothing.
        if (jWorks.workPictureList != null) {
            if (jWorks.workPictureList!!.size > 1) {
                // Declared after the cover, so it is drawn on top of it in the box's top-end
                // corner.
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
}
