/*
 * Draws one case tile in a lazy grid: a cropped image on top and a gray caption block below. Only
 * the image's top corners and the caption's bottom corners are rounded, so the two join into one
 * card. Tapping anywhere on the tile runs a CorpCaseItemClickAction built from the same paging
 * list, index, navigation controller and view model held here.
 */
package cn.com.welvetra.page.corp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems

import cn.com.welvetra.api.model.JCorpCase
import cn.com.welvetra.page.corp.vm.CorpHomeViewModel
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6

import coil.compose.AsyncImage

/**
 * Keeps the dependencies shared by every tile, so only the index changes from one invoke call to
 * the next.
 */
internal class CorpCaseItemContent(
    private val corpCaseList: LazyPagingItems<JCorpCase>,
    private val navController: NavController,
    private val viewModel: CorpHomeViewModel
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index:Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = CorpCaseItemClickAction(corpCaseList, index, navController, viewModel)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Crop fills the full width at a fixed 200dp height and cuts off overflow rather than
            // letterboxing. A null contentDescription keeps the image out of accessibility.
            AsyncImage(model = corpCaseList[index]?.picture,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)),
                contentScale = ContentScale.Crop)
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(grayE6, RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The spacers give 2dp above the title, 5dp between the two lines and 15dp of
                // bottom padding inside the gray block.
                Spacer(modifier = Modifier.height(2.dp))
                Text(text = corpCaseList[index]?.category ?: "",
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(5.dp))
                // A null item or count leaves only the suffix. For example, num 12 gives "12件作品"
                // and null gives "件作品".
                Text(text = "${corpCaseList[index]?.num ?: ""}件作品",
                    modifier = Modifier.padding(start = 10.dp),
                    color = grayAA, fontSize = 12.sp)
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}
