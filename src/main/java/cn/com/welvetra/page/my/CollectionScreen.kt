/*
 * Shows the user's collected works in a two-column staggered grid, fed by paged data from a
 * Hilt-provided view model, under a top bar whose back action calls onClose. CollectionScreen
 * collects the paging flow and hands each non-null entry to CollectionItem. CollectionItem sizes a
 * cover image from the screen width and the entry's height proportion. Tapping a cover passes its
 * works back up to the screen, which navigates when a controller is given and then calls onSelect.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JCollect
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.my.vm.CollectionViewModel
import cn.com.welvetra.page.works.navigation.navigationToWorks
import cn.com.welvetra.ui.components.LazyPullRefreshVerticalStaggeredGrid
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.grayBB
import cn.com.welvetra.utils.DisplayUtils
import coil.compose.AsyncImage

@Composable
fun CollectionScreen(
    model: CollectionViewModel = hiltViewModel(),
    controller: NavController? = null,
    onSelect: (JWorks) -> Unit = {},
    onClose: () -> Unit
) {
    // Paging items load as the grid scrolls, and an entry can be null while its page is still
    // loading, which the item lambda below skips.
    val collectionList = model.collectionList.collectAsLazyPagingItems()
    Column {
        TopBarWithBack(title = stringResource(id = R.string.title_collection)) {
            onClose.invoke()
        }

        LazyPullRefreshVerticalStaggeredGrid(
            horizontalSpace = 8.dp,
            verticalSpace = 8.dp,
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 20.dp),
            lazyPagingItems = collectionList
        ) { _, jCollect ->
            jCollect?.let {
                CollectionItem(it) { works ->
                    controller?.navigationToWorks(works)
                    onSelect(works)
                }
            }
        }
    }
}

@Composable
fun CollectionItem(jCollect: JCollect, onClick: (JWorks) -> Unit) {
    val screenWidth = DisplayUtils.getScreenWidthDp()
    // Screen width minus 16dp padding on both sides and the 8dp cell spacing, split over two columns
    val itemWidth = (screenWidth - 32 - 8) / 2
    // Height keeps the item's aspect ratio against the column width; a 360dp screen gives 160dp
    // columns, so a height proportion of 1.5 makes the item 240dp tall.
    Box(modifier = Modifier.height((itemWidth * jCollect.getHeightProportion()).dp)) {
        val workPictureList = jCollect.jworks?.workPictureList
        // FillBounds stretches the cover to fill the box without keeping the picture's own ratio,
        // so the height computed above decides the shape.
        AsyncImage(
            model = jCollect.jworks?.coverImage,
            contentDescription = null,
            modifier = Modifier.clip(RoundedCornerShape(5.dp)).background(grayBB)
                .clickable(onClick = { jCollect.jworks?.let { onClick(it) } }),
            contentScale = ContentScale.FillBounds
        )
        workPictureList?.apply {
            // The badge sits over the top-right corner only for works with more than one picture;
            // a null or single-picture list shows none.
            if (size > 1) {
                AsyncImage(
                    model = R.mipmap.icon_plural_img,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).padding(end = 6.dp, top = 6.dp)
                        .size(18.dp)
                )
            }
        }
    }
}
