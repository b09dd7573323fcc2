/*
 * Builds the engineering-management screen: a top bar with a back action above a tabbed pager
 * whose tab labels come from a string array resource. The pager's page index picks one of four
 * paged lists. Each list page collects a paging flow from EngineerManagerViewModel as lazy paging
 * items and hands them to LazyPullRefreshColum, which renders every entry with an item composable.
 * The item composables format bean fields into EngineerItemRow, the shared layout of one title and
 * some lines below it. progressStatus turns step status codes into labels.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.api.model.AcceptanceBean
import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.EngineerPicBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.stringShowValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import cn.com.welvetra.R
import cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack

/**
 * These indices must match tab positions in the string array: 0 is progress, 1 is acceptance
 * check, 2 is images and 3 is contact. Any other index renders an empty page, and reordering the
 * array without changing these constants puts labels over the wrong pages.
 */
private const val ENGINEER_PROGRESS = 0
private const val ENGINEER_IMAGE = 2
private const val CHECK_MANAGER = 1
private const val ENGINEER_CONTACT = 3

/**
 * 工程管理
 */
@Composable
fun EngineerManager(
    onBack: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //顶部栏
        TopBarWithBack(title = "工程管理", onBack = onBack)
        //菜单
        val context = LocalContext.current
        // remember keeps the parsed list across recompositions, so the resource array is not
        // re-read on every recomposition.
        val menuList = remember {
            context.resources.getStringArray(R.array.engineer_manager_tabs).toList()
        }

        // pageContent is called with the page index; the when below has no else branch, so extra
        // tabs show nothing.
        PagerWithTopTabs(
            modifier = Modifier.fillMaxWidth(),
            tabs = menuList,
            userScrollEnabled = true,
            pageContent = { index ->
                when (index) {
                    ENGINEER_PROGRESS -> {
                        EngineerProgressPage()
                    }
                    ENGINEER_IMAGE -> {
                        EngineerImagePage()
                    }
                    CHECK_MANAGER -> {
                        CheckPage()
                    }
                    ENGINEER_CONTACT -> {
                        EngineerContactPage()
                    }
                }
            }
        )
    }
}

/**
 * 工程联系单
 */
@Composable
fun EngineerContactPage(
    model: EngineerManagerViewModel = hiltViewModel()
) {
    val list = model.engineerContactList.collectAsLazyPagingItems()

    // The lambda's first argument is ignored; each paged entry becomes one contact group.
    LazyPullRefreshColum(lazyPagingItems = list) { _, item ->
        EngineerContactItem(item)
    }
}

/**
 * 工程影像
 */
@Composable
fun EngineerImagePage(
    model: EngineerManagerViewModel = hiltViewModel()
) {
    val list = model.engineerPicList.collectAsLazyPagingItems()

    LazyPullRefreshColum(lazyPagingItems = list) { _, item ->
        EngineerImageItem(item)
    }
}

/**
 * 验收问题管理
 */
@Composable
fun CheckPage(
    model: EngineerManagerViewModel = hiltViewModel()
) {
    val list = model.acceptanceList.collectAsLazyPagingItems()

    LazyPullRefreshColum(lazyPagingItems = list) { _, item ->
        CheckItem(item)
    }
}

/**
 * 工程进度
 */
@Composable
fun EngineerProgressPage(
    model: EngineerManagerViewModel = hiltViewModel()
) {
    val list = model.progressList.collectAsLazyPagingItems()
    LazyPullRefreshColum(lazyPagingItems = list) { _, item ->
        EngineerProgressItem(item)
    }
}

/** One group of the contact list: the project type, then each form's subject, people, time and state. */
@Composable
fun EngineerContactItem(item: ContactBean) = Column {
    // The header shows how many forms the group holds, so a group with three forms reads "联系单 3
    // 份".
    EngineerItemRow(stringShowValue(item.projectType), "联系单 ${item.jcontactFormList.size} 份")
    item.jcontactFormList.forEach {
        // Status 2 reads 已确认; any other value, null included, reads 待确认.
        EngineerItemRow(
            stringShowValue(it.subject),
            "${stringShowValue(it.formSerialNum)}  ${stringShowValue(it.userName)} → ${stringShowValue(it.receiverName)}",
            "${stringShowValue(it.formTime)}  ${if (it.status == 2) "已确认" else "待确认"}"
        )
    }
}

/** A site photo with its note and date. */
@Composable
fun EngineerImageItem(item: EngineerPicBean) {
    Column(Modifier.fillMaxWidth().padding(top = 10.dp)) {
        // The photo fills the padded width at a fixed 180dp height and is cropped to fit. The
        // remark doubles as its content description.
        AsyncImage(
            model = item.pictureUrl,
            contentDescription = item.remark,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(180.dp),
            contentScale = ContentScale.Crop
        )
        EngineerItemRow(stringShowValue(item.remark), stringShowValue(item.createTime))
    }
}

/** One group of the acceptance list: the project type with its problem and mended counts, then each item. */
@Composable
fun CheckItem(item: AcceptanceBean) = Column {
    // Null counts are shown as 0, so count 5 with a null mendCount reads "问题 5 项，已整改 0 项".
    EngineerItemRow(stringShowValue(item.projectType), "问题 ${item.count ?: 0} 项，已整改 ${item.mendCount ?: 0} 项")
    item.jengineeringAcceptanceItemList.forEach {
        EngineerItemRow("${stringShowValue(it.itemName)}  ${stringShowValue(it.itemStatusMsg)}", stringShowValue(it.acceptanceTime))
    }
}

/**
 * Shows one progress step as a single row: the process name with its status label, then the
 * company, then the start and end times joined by 至.
 */
@Composable
fun EngineerProgressItem(item: ProgressBean) {
    EngineerItemRow(
        "${stringShowValue(item.processName)}  ${progressStatus(item.status)}",
        stringShowValue(item.corpName),
        "${stringShowValue(item.startTime)} 至 ${stringShowValue(item.endTime)}"
    )
}

/** The state of a progress or procurement step: 0 未开始, 1 进行中, 2 已完成. */
internal fun progressStatus(status: Int?) = when (status) {
    // Only 1 and 2 have their own labels; null or any other code, such as 3, falls through to 未开始.
    1 -> "进行中"
    2 -> "已完成"
    else -> "未开始"
}

/**
 * Shared row layout: the title is drawn as 14sp dark text with each description line below it as
 * 12sp grey text, all inside 16dp side and 10dp vertical padding.
 */
@Composable
internal fun EngineerItemRow(title: String, vararg desc: String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(text = title, color = black33, fontSize = 14.sp)
        // Empty strings are dropped before drawing, so the arguments "a", "" and "b" give two grey
        // lines under the title.
        desc.filter { it.isNotEmpty() }.forEach { Text(text = it, color = grayAA, fontSize = 12.sp) }
    }
}
