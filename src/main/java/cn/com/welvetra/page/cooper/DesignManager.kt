/*
 * Builds a design-management screen: a top bar whose back action calls onBack, above a swipeable
 * tabbed pager whose tab titles come from the design_tabs string array. The pager passes each page
 * index to a when that picks one of three list pages: progress, data or contacts. Each list page
 * gets a DesignManagerModel through hiltViewModel() and collects one of its paging flows into
 * LazyPullRefreshColum. LazyPullRefreshColum renders each loaded item with an item composable.
 * Progress and contact rows reuse EngineerProgressItem and EngineerContactItem, while data rows
 * are drawn here as cards.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.DesignDataBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.page.cooper.vm.DesignManagerModel
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.stringShowValue

/**
 * Page indices compared with the index the pager hands to its content lambda, so they must match
 * the position of each title in design_tabs.
 */
private const val DESIGN_PROGRESS = 0
private const val DESIGN_DATA = 1
private const val DESIGN_CONTACT = 2

@Composable
fun DesignManager(onBack: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithBack(title = "设计管理") {
            onBack.invoke()
        }
        val context = LocalContext.current
        // remember has no keys, so the string array is read once when this composable enters
        // composition and is not re-read on recomposition.
        val tabItems = remember { context.resources.getStringArray(R.array.design_tabs).toList() }
        PagerWithTopTabs(
            modifier = Modifier.fillMaxWidth(),
            tabs = tabItems,
            userScrollEnabled = true
        ) {
            // Only 0 and 1 are matched explicitly, so index 2 and any higher index from extra tab
            // titles all show the contact page.
            when (it) {
                DESIGN_PROGRESS -> { DesignProgressPage() }
                DESIGN_DATA -> { DesignDataPage() }
                else -> { DesignContactPage() }
            }
        }
    }
}

@Composable
fun DesignProgressPage(model: DesignManagerModel = hiltViewModel()) {
    // hiltViewModel() resolves against the current ViewModelStoreOwner, so pages sharing one owner
    // receive the same model instance. Each page therefore reads a different flow of one model.
    LazyPullRefreshColum(
        lazyPagingItems = model.designProgressList.collectAsLazyPagingItems(),
        itemContent = { index, item -> DesignProgressItem(item) }
    )
}

@Composable
fun DesignProgressItem(item: ProgressBean) {
    EngineerProgressItem(item)
}

@Composable
fun DesignDataPage(model: DesignManagerModel = hiltViewModel()) {
    // The lambda ignores the index and passes only the item to the row composable.
    LazyPullRefreshColum<DesignDataBean>(
        lazyPagingItems = model.designDataList.collectAsLazyPagingItems(),
        itemContent = { index, item -> DesignDataItem(data = item) }
    )
}

@Composable
fun DesignDataItem(data: DesignDataBean) {
    // The 5dp spacers above and below each card add up to a 10dp gap between consecutive cards,
    // with 5dp at the list's top and bottom edges.
    Column {
        Spacer(Modifier.height(5.dp))
        Card(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) gives the text column all width left after the icon column takes its
                // natural width, so long names wrap instead of pushing the icon off the card.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringShowValue(data.name),
                        fontSize = 16.sp,
                        color = black33
                    )
                    // The type and size text and the creator line use smaller grey text under the
                    // name, spaced 10dp and 16dp below the line above.
                    Text(
                        text = data.getTypeAndSize(),
                        modifier = Modifier.padding(top = 10.dp),
                        fontSize = 12.sp,
                        color = grayAA
                    )
                    Text(
                        text = stringShowValue(data.createBy),
                        modifier = Modifier.padding(top = 16.dp),
                        fontSize = 12.sp,
                        color = grayAA
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(start = 0.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The value from getFileIcon() is used as a drawable resource id. The null
                    // contentDescription makes the icon decorative to accessibility services.
                    Image(
                        painter = painterResource(data.getFileIcon()),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp)
                    )
                    // The 22dp top padding places the date below the 48dp icon, in the same
                    // column.
                    Text(
                        text = data.getShowDate(),
                        modifier = Modifier.padding(top = 22.dp),
                        fontSize = 12.sp,
                        color = grayAA,
                    )
                }
            }
        }
        Spacer(Modifier.height(5.dp))
    }
}

@Composable
fun DesignContactPage(model: DesignManagerModel = hiltViewModel()) {
    LazyPullRefreshColum(
        lazyPagingItems = model.designContactList.collectAsLazyPagingItems(),
        itemContent = { index, item -> DesignContactItem(item) }
    )
}

@Composable
fun DesignContactItem(item: ContactBean) {
    EngineerContactItem(item)
}
