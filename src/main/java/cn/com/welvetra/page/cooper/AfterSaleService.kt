/*
 * Builds the after-sale screens in Jetpack Compose: a two-tab host, two paged card lists and an
 * application form. AfterSaleService picks a page by tab index, and each list page collects a
 * paging flow from AfterSaleViewModel and renders one card per item. The form keeps its choices in
 * remembered Compose state: a selected type index, year, month and day values, and two editable
 * text states. It shares one modal bottom-sheet state and one coroutine scope between the date
 * picker and the field that opens it. Nullable bean fields pass through stringShowValue before
 * display, and the after-sale count falls back to 0.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.AfterSaleBean
import cn.com.welvetra.api.model.AfterSaleCropBean
import cn.com.welvetra.page.cooper.vm.AfterSaleViewModel
import cn.com.welvetra.page.tabhost.components.TextCheckBox
import cn.com.welvetra.ui.components.DatePicker
import cn.com.welvetra.ui.components.ImageUploadBar
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.JiageBottomSheetLayout
import cn.com.welvetra.ui.components.JiageCard
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.theme.theme27
import cn.com.welvetra.ui.vm.ImageUploadViewModel
import cn.com.welvetra.utils.DateUtils
import cn.com.welvetra.utils.ProjectManager
import cn.com.welvetra.utils.stringShowValue
import kotlinx.coroutines.launch

/**
 * Screen root: a back-enabled top bar stacked above a tabbed pager. Tapping back only calls
 * onBack, so the caller decides what leaving means.
 */
@Composable
fun AfterSaleService(onBack: () -> Unit) {
    // The resource array supplies the tab titles in order, and a title's position becomes the page
    // index that the when block below switches on. Reordering the array therefore swaps which
    // title sits over which page.
    val list = stringArrayResource(id = R.array.after_sale_page_array).toList()
    Column {
        TopBarWithBack(title = "售后服务") {
            onBack()
        }
        PagerWithTopTabs(
            tabs = list,
        ) {
            Column(Modifier.background(grayE6)) {
                // Only indices 0 and 1 produce content. Any other index leaves just the
                // gray-backed column, so each tab added to the array also needs a branch here.
                when (it) {
                    0 -> {
                        AfterSaleCropPage()
                    }
                    1 -> {
                        AfterSaleListPage()
                    }
                }
            }
        }
    }
}

/**
 * Paged list of contract records. The optional viewModel parameter defaults to the Hilt-provided
 * instance and can be replaced, for example in previews.
 */
@Composable
fun AfterSaleCropPage(
    viewModel: AfterSaleViewModel = hiltViewModel()
) {
    // collectAsLazyPagingItems turns the view model's paging flow into the lazy items that
    // LazyPullRefreshColum reads. Loading further pages and refreshing therefore go through that
    // flow, not through this function.
    val list = viewModel.afterSaleCropList.collectAsLazyPagingItems()
    LazyPullRefreshColum(
        lazyPagingItems = list
    ){ _, item ->
        AfterSaleCropItem(item)
    }
}

/**
 * One contract card. It shows the corp and contract name with the after-sale count, then service
 * content and warranty, the warranty deadline, a divider, and the sign time.
 */
@Composable
fun AfterSaleCropItem(item: AfterSaleCropBean){
    JiageCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both fields go through stringShowValue, so a missing corp or contract name never
                // reaches Text as a raw null.
                Text(text = "【${stringShowValue(item.corpName)}】${stringShowValue(item.contractName)}", color = black33, fontSize = 14.sp)
                // A Spacer with weight(1f) takes up all leftover row width, which pushes the
                // trailing text to the card's right edge. The same pattern is used in the other
                // rows.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .width(10.dp)
                )
                // The elvis operator turns a null count into 0. A null count renders as "售后 0 次",
                // and a count of 3 as "售后 3 次".
                Text(text = "售后 ${item.aftersaleCount ?: 0} 次", color = theme27, fontSize = 12.sp)
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "服务内容", color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(item.serviceContent), modifier = Modifier.padding(horizontal = 10.dp),color = black33, fontSize = 12.sp)
                Text(text = "质保:", color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(item.warrantyTime), modifier = Modifier.padding(start = 10.dp),color = black33, fontSize = 12.sp)
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "质保期至:", color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(item.warrantyDeadline), modifier = Modifier.padding(start = 10.dp),color = black33, fontSize = 12.sp)
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .width(10.dp)
                )
                Text(text = "", modifier = Modifier,color = grayAA, fontSize = 12.sp)
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            // A 1dp full-width Spacer filled with grayE6 acts as the horizontal divider between
            // the upper and lower parts of the card.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayE6)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "签约时间:", color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(item.signTime), modifier = Modifier.padding(start = 10.dp),color = black33, fontSize = 12.sp)
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .width(10.dp)
                )
                Text(text = "询问", color = black33, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Same structure as AfterSaleCropPage but reads afterSaleApplyList. Both pages call
 * hiltViewModel() without a key, so they get the same AfterSaleViewModel instance when they run
 * under the same ViewModelStoreOwner.
 */
@Composable
fun AfterSaleListPage(viewModel: AfterSaleViewModel = hiltViewModel()) {
    val list = viewModel.afterSaleApplyList.collectAsLazyPagingItems()
    LazyPullRefreshColum(
        lazyPagingItems = list
    ){ _, item ->
        AfterSaleItem(item)
    }
}

/**
 * One application card. It shows the corp and application number with a status label, then the
 * content, the creator and apply time, a divider, and the phone number.
 */
@Composable
fun AfterSaleItem(item: AfterSaleBean) {
    JiageCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "【${stringShowValue(item.aftersaleCorpName)}】${stringShowValue(item.aftersaleNo)}", color = black33, fontSize = 14.sp)
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .width(10.dp)
                )
                // Status codes map to labels: 1 shows "处理中" and 2 shows "已完成". Every other value
                // falls to the else branch and shows "待处理", for example status 0.
                Text(text = when (item.status) { 1 -> "处理中"; 2 -> "已完成"; else -> "待处理" }, color = theme27, fontSize = 12.sp)
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "售后内容", color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(item.aftersaleContent), modifier = Modifier.padding(horizontal = 10.dp),color = black33, fontSize = 12.sp)
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "创建人:", color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(item.createBy), modifier = Modifier.padding(start = 10.dp),color = black33, fontSize = 12.sp)
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .width(10.dp)
                )
                // applyTime sits after the weighted spacer, so it is right-aligned opposite the
                // creator name.
                Text(text = stringShowValue(item.applyTime), modifier = Modifier,color = grayAA, fontSize = 12.sp)
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayE6)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "联系电话:", color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(item.phone), modifier = Modifier.padding(start = 10.dp),color = black33, fontSize = 12.sp)
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .width(10.dp)
                )
                Text(text = "询问", color = black33, fontSize = 14.sp)
            }
        }
    }
}

/**
 * After-sale application form. The scrollable body holds the project summary, type chooser,
 * problem description, photo uploader, merchant, deadline, remark and warranty rows. A
 * bottom-sheet date picker sets the deadline. The image view model is injected through Hilt by
 * default so the upload bar state lives outside this composable.
 */
@Composable
fun ApplyAfterSalePage(
    imgUploadViewModel: ImageUploadViewModel = hiltViewModel()
) {
    // The index of the selected after-sale type, starting at the first entry. The variables hold
    // State objects, so writing .value triggers recomposition of every reader.
    var afterSaleTypeIndex = remember{mutableStateOf(0)}
    // Year, month and day are kept as three separate remembered states, initialised from
    // DateUtils. They change only when the date picker confirms.
    var currentYear = remember{mutableStateOf(DateUtils.getCurrentYear())}
    var currentMonth = remember{mutableStateOf(DateUtils.getCurrentMonth())}
    var currentDay = remember{mutableStateOf(DateUtils.getCurrentDay())}
    // The four TextCheckBox calls below read indices 0 to 3 directly. This array must have at
    // least four entries, or indexing throws when the form composes.
    val afterSaleTypeList = stringArrayResource(id = R.array.after_sale_type_array)
    // Holds the problem-description text. The InputFiled below both reads and writes its text
    // property.
    val afterSaleContent = rememberEditableUserInputState("请输入售后问题描述，如1F客厅餐桌损坏，需要维修", "")
    val afterSaleOtherContent = rememberEditableUserInputState("如上午家里没人，其他时间都可以上门", "")
    // The sheet starts Hidden and is opened only by the deadline field's click handler. The
    // DatePicker callbacks hide it again.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // The layout receives the same sheetState and coroutineScope that the form uses. Showing and
    // hiding from either side therefore act on one sheet.
    JiageBottomSheetLayout(
        state = sheetState,
        scope = coroutineScope,
        sheetContent = {
            DatePicker(
                title = "请选择日期",
                onCancel = {
                    coroutineScope.launch { sheetState.hide() }
                },
                onConfirm = { year, month, day ->
                    coroutineScope.launch {
                        // 设置年月日为选中时间的值
                        currentYear.value = year
                        currentMonth.value = month
                        currentDay.value = day
                        sheetState.hide()
                    }
                }
            )
        }
    ) {
        // fillMaxSize gives the outer column the full height so that the inner weight(1f) has a
        // bounded space to fill.
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // weight(1f) gives this column the remaining height, and verticalScroll lets content
            // taller than that height scroll inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Column(modifier = Modifier
                    .background(Color.White)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(grayE6, shape = RoundedCornerShape(4.dp))
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp,
                                bottom = 12.dp
                            )
                    ) {
                        Row {
                            Text(text = "项目名称", color = grayAA, fontSize = 14.sp)
                            Spacer(
                                modifier = Modifier
                                    .width(12.dp)
                            )
                            // The safe call yields null when no current project is set, and
                            // stringShowValue then decides what is shown.
                            Text(text = stringShowValue(ProjectManager.currentProject?.projectName), color = black33, fontSize = 14.sp)
                        }
                        Spacer(
                            modifier = Modifier
                                .height(12.dp)
                        )
                        Row {
                            Text(text = "项目地址", color = grayAA, fontSize = 14.sp)
                            Spacer(
                                modifier = Modifier
                                    .width(12.dp)
                            )
                            // The address is limited to one line so a long address cannot grow the
                            // summary box.
                            Text(text = stringShowValue(ProjectManager.currentProject?.projectAddress), color = black33, fontSize = 14.sp, maxLines = 1)
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .height(12.dp)
                    )
                    Row {
                        Text(text = "售后类型", color = grayAA, fontSize = 14.sp)
                        Spacer(modifier = Modifier.width(10.dp))
                        // Each box is selected when its index equals afterSaleTypeIndex, so
                        // exactly one is highlighted at a time. Tapping the third box stores 2,
                        // which deselects the others on the next recomposition. The callback's
                        // text argument is not used.
                        TextCheckBox(
                            modifier = Modifier
                                .width(50.dp)
                                .height(22.dp),
                            text = afterSaleTypeList[0],
                            selected = afterSaleTypeIndex.value == 0,
                            index = 0
                        ) { index, text ->
                            afterSaleTypeIndex.value = index
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        TextCheckBox(
                            modifier = Modifier
                                .width(50.dp)
                                .height(22.dp),
                            text = afterSaleTypeList[1],
                            selected = afterSaleTypeIndex.value == 1,
                            index = 1
                        ) { index, text ->
                            afterSaleTypeIndex.value = index
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        TextCheckBox(
                            modifier = Modifier
                                .width(50.dp)
                                .height(22.dp),
                            text = afterSaleTypeList[2],
                            selected = afterSaleTypeIndex.value == 2,
                            index = 2
                        ) { index, text ->
                            afterSaleTypeIndex.value = index
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        TextCheckBox(
                            modifier = Modifier
                                .width(50.dp)
                                .height(22.dp),
                            text = afterSaleTypeList[3],
                            selected = afterSaleTypeIndex.value == 3,
                            index = 3
                        ) { index, text ->
                            afterSaleTypeIndex.value = index
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .height(12.dp)
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp)
                            .border(0.5.dp, grayAA, RoundedCornerShape(5.dp))
                    ) {
                        // A controlled field: value comes from afterSaleContent and onValueChange
                        // writes it back. Without that write-back, typed characters would not
                        // appear. maxLines is unbounded, and the surrounding Box fixes the height
                        // at 90dp.
                        InputFiled(
                            modifier = Modifier
                                .padding(4.dp),
                            value = afterSaleContent.text,
                            onValueChange = {
                                afterSaleContent.text = it
                            },
                            maxLines = Int.MAX_VALUE
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(12.dp)
                    )
                    Text(text = "请提供问题相关截图或照片", color = grayAA, fontSize = 14.sp)
                    Text(text = "*照片不超过9张", color = grayAA, fontSize = 12.sp)
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                    // ImageUploadBar gets this page's imgUploadViewModel, so the chosen images
                    // live in that view model and not in local state here.
                    ImageUploadBar(
                        modifier = Modifier,
                        viewModel = imgUploadViewModel
                    )
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                    )
                }
                Spacer(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth()
                        .background(grayE6)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = "售后商家", color = grayAA ,fontSize = 14.sp)
                        Spacer(
                            modifier = Modifier
                                .width(20.dp)
                        )
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(30.dp)
                                .border(0.5.dp, grayAA, shape = RoundedCornerShape(2.dp))
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.CenterStart),
                                text = "",
                                color = black33,
                                fontSize = 14.sp
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = "整改期限", color = grayAA ,fontSize = 14.sp)
                        Spacer(
                            modifier = Modifier
                                .width(20.dp)
                        )
                        // clickable comes before border in the chain, so the whole 30dp box,
                        // border included, opens the date sheet. show() is a suspend call, hence
                        // the coroutine launch.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(30.dp)
                                .clickable { coroutineScope.launch { sheetState.show() } }
                                .border(0.5.dp, grayAA, shape = RoundedCornerShape(2.dp))
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.CenterStart),
                                text = "${currentYear.value}-${currentMonth.value}-${currentDay.value}" ,
                                color = black33,
                                fontSize = 14.sp
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = "备注", color = grayAA ,fontSize = 14.sp)
                        Spacer(
                            modifier = Modifier
                                .width(48.dp)
                        )
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(70.dp)
                                .border(0.5.dp, grayAA, shape = RoundedCornerShape(4.dp))
                        ) {
                            InputFiled(
                                modifier = Modifier
                                    .padding(4.dp),
                                value = afterSaleOtherContent.text,
                                onValueChange = {
                                    afterSaleOtherContent.text = it
                                },
                                maxLines = Int.MAX_VALUE
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = "质保期限", color = grayAA ,fontSize = 14.sp)
                        Spacer(
                            modifier = Modifier
                                .width(20.dp)
                        )
                        Text(
                            text = "2024-8-9" ,
                            color = black33,
                            fontSize = 14.sp
                        )
                    }
                    // A fixed 150dp white area whose horizontalAlignment centers the 200dp submit
                    // label horizontally.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp)
                            .background(Color.White)
                            .padding(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier
                                .width(200.dp)
                                .height(35.dp)
                                .background(black33, RoundedCornerShape(4.dp))
                                .padding(top = 4.dp),
                            text = "立即提交",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
