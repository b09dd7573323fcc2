/*
 * Builds a screen with a back-button title bar over a tab pager whose three pages show a
 * searchable supplier list, a paged progress list and a budget summary. Tab titles come from a
 * string-array resource, and each page is chosen by its tab index. The two list pages turn paging
 * flows from ZcViewModel into lazy paging items and pass each row's fields, run through
 * stringShowValue, to EngineerItemRow. The budget page collects one budget value and spreads its
 * price fields across two cards. Each page gets its model through hiltViewModel(), so pages under
 * the same ViewModelStoreOwner share one instance.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.SupplierBean
import cn.com.welvetra.page.cooper.vm.ZcViewModel
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.utils.stringShowValue

/**
 * Tab indexes used by the pager's when below. Their order must match the entries in
 * R.array.zc_tabs, since index 0 gets the first title, index 1 the second, and index 2 the third.
 */
private const val RECOMMEND = 0
private const val ZC_PROGRESS = 1
private const val BUDGET_MANAGER = 2
/**
 * The top-level screen calls onBack only through the title bar and renders whichever page the
 * pager asks for by index.
 */
@Composable
fun ZcManager(onBack: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithBack(title = "招采管理", onBack = onBack)
        // Context is read during composition so that the string array can be loaded from resources
        // inside remember.
        val context = LocalContext.current
        // remember has no key, so the array is read once and the same list is reused on every
        // recomposition of this composable.
        val tabs = remember {
            context.resources.getStringArray(R.array.zc_tabs).toList()
        }
        // The when has no else branch, so if the resource array held more than three entries, any
        // tab at index 3 or higher would show an empty page.
        PagerWithTopTabs(Modifier.fillMaxWidth(), tabs, userScrollEnabled = true) {index ->
            when(index){
                RECOMMEND -> SupplierPage()
                ZC_PROGRESS -> ZcProgressPage()
                BUDGET_MANAGER -> BudgetPage()
            }
        }
    }
}

/**
 * Shows the budget as a three-column summary card and a breakdown card, where every figure is a
 * field of the one budget value collected from the model.
 */
@Composable
fun BudgetPage(model: ZcViewModel = hiltViewModel()) {
    // The initial value is null, so until the flow emits, every budget?.field below is null and
    // each text shows whatever stringShowValue returns for null.
    val budget by model.budget.collectAsState(initial = null)
    Column(Modifier.fillMaxWidth()) {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            Row(Modifier.fillMaxWidth().wrapContentHeight()) {
                // Each of the three columns has weight 1f, so each takes a third of the row. For
                // example, on a 392dp-wide screen the card is 360dp after 16dp padding on each
                // side, so each column gets 120dp.
                Column(Modifier.weight(1f).padding(top = 10.dp, bottom = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("总预算", color = black33, fontSize = 14.sp)
                    // With maxLines = 1, a long amount is cut to a single line instead of wrapping
                    // under its label.
                    Text("¥${stringShowValue(budget?.summaryPrice)}", Modifier.padding(top = 4.dp), fontWeight = FontWeight.Medium, color = black33, fontSize = 15.sp, maxLines = 1)
                }
                Column(Modifier.weight(1f).padding(top = 10.dp, bottom = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("实际总合同", color = black33, fontSize = 14.sp)
                    Text("¥${stringShowValue(budget?.contractPrice)}", Modifier.padding(top = 4.dp), fontWeight = FontWeight.Medium, color = black33, fontSize = 15.sp, maxLines = 1)
                }
                Column(Modifier.weight(1f).padding(top = 10.dp, bottom = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("剩余预算", color = black33, fontSize = 14.sp)
                    Text("¥${stringShowValue(budget?.surplusPrice)}", Modifier.padding(top = 4.dp), fontWeight = FontWeight.Medium, color = black33, fontSize = 15.sp, maxLines = 1)
                }
            }
        }
        // This card sets only start, end and bottom padding because the first card's 16dp bottom
        // padding already provides the gap between the two cards.
        Card(
            modifier = Modifier
                .padding(start = 16.dp, end=16.dp, bottom = 20.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            Row(Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets this text take all the width left after the trailing label and
                // arrow, which pushes them to the right edge.
                Text("累计超支${stringShowValue(budget?.overspend)}", color = black33, fontWeight = FontWeight.Medium, fontSize = 14.sp, modifier = Modifier.weight(1f))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("预算详情", fontSize = 14.sp, color = black33)
                    Icon(Icons.Default.KeyboardArrowRight, null, tint = black33)
                }
            }
            // A 0.5dp-high, full-width Spacer with a background acts as a divider line, and the
            // same pattern follows each cost row.
            Spacer(modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(grayE6))
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("设计费", fontSize = 14.sp, color = black33)
                // The inner row takes the width left after the label, less its 20dp start padding.
                // The value inside it has weight 1f and end alignment, so the number sits just
                // left of the arrow.
                Row(Modifier.weight(1f).padding(start = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringShowValue(budget?.designPrice), Modifier.weight(1f), color = black33, fontSize = 14.sp, textAlign = TextAlign.End)
                    Icon(Icons.Default.KeyboardArrowRight, null, tint = black33)
                }
            }
            Spacer(modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(grayE6))
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("施工费", fontSize = 14.sp, color = black33)
                Row(Modifier.weight(1f).padding(start = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringShowValue(budget?.constructPrice), Modifier.weight(1f), color = black33, fontSize = 14.sp, textAlign = TextAlign.End)
                    Icon(Icons.Default.KeyboardArrowRight, null, tint = black33)
                }
            }
            Spacer(modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(grayE6))
            Row(Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("材料费", fontSize = 14.sp, color = black33)
                Row(Modifier.weight(1f).padding(start = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringShowValue(budget?.materialPrice), Modifier.weight(1f), color = black33, fontSize = 14.sp, textAlign = TextAlign.End)
                    Icon(Icons.Default.KeyboardArrowRight, null, tint = black33)
                }
            }
            Spacer(modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(grayE6))
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("监理费", fontSize = 14.sp, color = black33)
                Row(Modifier.weight(1f).padding(start = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringShowValue(budget?.supervisePrice), Modifier.weight(1f), color = black33, fontSize = 14.sp, textAlign = TextAlign.End)
                    Icon(Icons.Default.KeyboardArrowRight, null, tint = black33)
                }
            }
            Spacer(modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(grayE6))
            // These spacers give the subtotal row 14dp above and 16dp below, because unlike the
            // cost rows it has no vertical padding of its own.
            Spacer(Modifier.height(14.dp))
            Row(Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("当前超支小计", fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // This reads the same overspend field as the first line of this card, so both
                // places always show the same value.
                Text(stringShowValue(budget?.overspend), Modifier.weight(1f), fontSize = 15.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Lists progress entries from the model's paging flow in LazyPullRefreshColum, with one
 * EngineerItemRow per entry.
 */
@Composable
fun ZcProgressPage(model: ZcViewModel = hiltViewModel()) {
    val items = model.progressList.collectAsLazyPagingItems()

    // The row index is ignored. The first argument joins name and status text with two spaces, the
    // second joins category and corpName the same way, and the third puts planTime after a fixed
    // prefix.
    LazyPullRefreshColum(lazyPagingItems = items) { _, item ->
        EngineerItemRow(
            "${stringShowValue(item.name)}  ${progressStatus(item.status)}",
            "${stringShowValue(item.category)}  ${stringShowValue(item.corpName)}",
            "计划 ${stringShowValue(item.planTime)}"
        )
    }
}

/**
 * Shows a search field above a pull-to-refresh list of suppliers taken from the model's paging
 * flow.
 */
@Composable
fun SupplierPage(model: ZcViewModel = hiltViewModel()) {
    // The field displays inputState.text, and onValueChange passes each edit to updateText, so the
    // shown text changes only through this state.
    val inputState = rememberEditableUserInputState("搜索材料品类", "")
    val items = model.supplierList.collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(12.dp))
        // Modifier order matters here: height is set first, then 16dp horizontal padding, then the
        // background. The grey pill is therefore drawn inset 16dp from each side rather than under
        // the padding. RoundedCornerShape(50) rounds each corner by half the shorter side, which
        // is 15dp on this 30dp-high field, giving fully round ends.
        InputFiled(value = inputState.text,
            onValueChange = { inputState.updateText(it) },
            placeholder = {
                Text(text = inputState.hint, fontSize = 12.sp, color = grayAA)
            },
            drawableStart = {
                Icon(Icons.Default.Search, null, tint = grayAA)
            },
            maxLines = 1,
            textStyle = TextStyle.Default.copy(color= black33, fontSize = 12.sp),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { }),
            modifier = Modifier
                .height(30.dp)
                .padding(horizontal = 16.dp)
                .background(grayE6, RoundedCornerShape(50))
        )
        Spacer(modifier = Modifier.height(8.dp))
        LazyPullRefreshColum(
            lazyPagingItems = items
        ) { _, item ->
            SupplierItem(item)
        }
    }
}

/**
 * Maps one supplier to an EngineerItemRow, passing corpName, category and contactPhone in that
 * order, each through stringShowValue.
 */
@Composable
fun SupplierItem(item: SupplierBean) {
    EngineerItemRow(stringShowValue(item.corpName), stringShowValue(item.category), stringShowValue(item.contactPhone))
}
