/*
 * Builds a contract list screen: a back bar, a search field beside a "筛选" (filter) toggle that
 * opens a dropdown filter panel, and a tab pager whose pages show paged contract lists.
 * CollaborationManager holds only the search text and the menu's open flag. The filter panel,
 * CollaborationMenuContent, keeps its four option selections in its own remembered state. Each
 * page collects a PagingData flow from a CollaborationViewModel obtained through Hilt and gives it
 * to LazyPullRefreshColum, which draws every loaded CollaborationBean with
 * CollaborationItemLayout. Tab titles come from a string array, and the pager maps tab indices 0,
 * 1 and 2 to AllPage, HasSettlePage and NotSettlePage.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import cn.com.welvetra.R
import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.page.cooper.vm.CollaborationViewModel
import cn.com.welvetra.page.tabhost.components.TextCheckBox
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.utils.stringShowValue

private const val ALL = 0
private const val HAS_SETTLE = 1
private const val NOT_SETTLE = 2
@Composable
fun CollaborationManager(onBack:()->Unit){
    // Search-field state: the field below reads state.text and state.hint and passes every edit
    // back through updateText, so each keystroke recomposes the field with the new text.
    val state = rememberEditableUserInputState(hint = "搜索合同名称", "")
    // This flag alone decides whether the filter dropdown is open. The 筛选 row sets it true, the
    // menu's dismiss request sets it false, and the arrow icon shows up or down from its current
    // value.
    val menuExpanded = remember{
        mutableStateOf(false)
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopBarWithBack(title = "合同列表", isLightBar = false,
            onBack = {
                onBack()
            })
        Row(
            modifier = Modifier.background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // weight(1f) gives the field all the width the filter toggle leaves. Padding comes
            // before background, so the grey pill is drawn inside the 16 dp start and 13 dp end
            // margins.
            InputFiled(modifier = Modifier
                .weight(1f)
                .height(30.dp)
                .padding(start = 16.dp, end = 13.dp)
                .background(grayE6, RoundedCornerShape(50)), value = state.text, onValueChange = { state.updateText(it) }, placeholder = { Text(text = state.hint, modifier =Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp), color = grayAA, fontSize = 12.sp) }, drawableEnd = {}, maxLines = 1, textStyle = TextStyle(color = black33, fontSize = 12.sp),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {}) )
            Row(modifier = Modifier
                .padding(end = 16.dp)
                .clickable {
                    menuExpanded.value = true
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Text(text = "筛选", color = black33, fontSize = 14.sp)
                Icon(
                    imageVector = if (menuExpanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null, modifier = Modifier.size(14.dp)
                )
            }
        }
        // This full-width box sits directly below the search row in the Column and serves as the
        // menu's anchor, so the panel opens under the row, starting at the top-start corner.
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopStart)
       , contentAlignment = Alignment.TopStart){
            // The menu shows while menuExpanded is true. An outside tap or the back key arrives as
            // onDismissRequest, which closes it again.
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false },
                content = {CollaborationMenuContent()},
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            )
        }
        val context = LocalContext.current
        // The titles are read from resources once and kept across recompositions. Their count
        // decides how many tabs the pager shows.
        val tabs = remember {
            val ss = context.resources.getStringArray(R.array.collaboration_list_tabs).toList()
            ss
        }
        // The pager passes each page's index. Any index other than 0, 1 or 2 falls through every
        // branch, so that page composes nothing.
        PagerWithTopTabs(modifier = Modifier.fillMaxWidth(), tabs  = tabs, userScrollEnabled = true){ index ->
           if(index == 0){
               AllPage()
           }else if(index == 1){
               HasSettlePage()
           }else if(index == 2){
               NotSettlePage()
           }
        }
    }
}
/**
 * Filter panel with four single-choice groups: common options, contract amount in yuan, signing
 * date, and settled or not. Each group keeps the index of its chosen option in remembered state
 * that starts at 0, so the first option of every group looks selected on first composition.
 * Tapping a cell overwrites only that group's index.
 */
@Composable
fun CollaborationMenuContent(){
    // Options of the first group. ss1, ss2 and ss3 below feed the amount, signing-date and settle
    // groups in the same way.
    val ss = stringArrayResource(id = R.array.commonly_use)
    var commonlyUseSelect by remember {
        mutableStateOf(0)
    }
    var moneySelect by remember {
        mutableStateOf(0)
    }
    var dateSelect by remember {
        mutableStateOf(0)
    }
    var settleSelect by remember{
        mutableStateOf(0)
    }
    val ss1 = stringArrayResource(id = R.array.money)
    val ss2 = stringArrayResource(id = R.array.sign_date)
    val ss3 = stringArrayResource(id = R.array.settle)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        Text(text = "常用", modifier = Modifier.padding(start = 16.dp, top = 10.dp), color = black33, fontSize = 14.sp)
        // options laid out four per row, the last row padded with spacers
        for(i in 0 until if(ss.size % 4 == 0){ss.size/4 }else{ss.size/4 + 1}){
            // Each pass draws one row of four cells. The loop above runs ceil(size / 4) times: 6
            // options give 6 / 4 + 1 = 2 rows, 8 give exactly 2, and an empty array gives no rows,
            // leaving only the heading.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, top = 10.dp, end = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ){
                for(j in 0 until 4){
                    // ii is the option's place in the flat array, so row 1, column 2 maps to 1 * 4
                    // + 2 = 6. That index is both the value stored on selection and the one
                    // compared to draw the selected look.
                    val ii = i * 4 + j
                    // Cells past the last option become spacers, such as indices 6 and 7 when
                    // there are 6 options. Each spacer keeps weight(1f), so the last row still has
                    // four equal columns lined up with the rows above.
                    if(ii in ss.indices){
                        // The callback's index becomes the group's selection. Its string argument
                        // is not read.
                        TextCheckBox(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 9.dp)
                            .height(28.dp), text = ss[ii],selected = commonlyUseSelect == ii, index = ii, onSelected = {index, str ->
                            commonlyUseSelect = index
                        })
                    }else{
                        Spacer(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 5.dp))
                    }
                }
            }
        }
        // The amount, signing-date and settle groups repeat the same grid. They differ only in
        // their option array, their selection variable, and a 6 dp row inset instead of 7 dp.
        Text(text = "合同金额（元）", modifier = Modifier.padding(start = 16.dp, top = 10.dp), color = black33, fontSize = 14.sp)
        for(i in 0 until if(ss1.size % 4 == 0){ss1.size/4 }else{ss1.size/4 + 1}){
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp, top = 10.dp, end = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ){
                for(j in 0 until 4){
                    val ii = i * 4 + j
                    if(ii in ss1.indices){
                        TextCheckBox(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 9.dp)
                            .height(28.dp), text = ss1[ii],selected = moneySelect == ii, index = ii, onSelected = {index, str ->
                            moneySelect = index
                        })
                    }else{
                        Spacer(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 5.dp))
                    }
                }
            }
        }
        Text(text = "签约时间", modifier = Modifier.padding(start = 16.dp, top = 10.dp), color = black33, fontSize = 14.sp)
        for(i in 0 until if(ss2.size % 4 == 0){ss2.size/4 }else{ss2.size/4 + 1}){
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp, top = 10.dp, end = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ){
                for(j in 0 until 4){
                    val ii = i * 4 + j
                    if(ii in ss2.indices){
                        TextCheckBox(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 9.dp)
                            .height(28.dp), text = ss2[ii],selected = dateSelect == ii, index = ii, onSelected = {index, str ->
                            dateSelect = index
                        })
                    }else{
                        Spacer(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 5.dp))
                    }
                }
            }
        }
        Text(text = "是否结清", modifier = Modifier.padding(start = 16.dp, top = 10.dp), color = black33, fontSize = 14.sp)
        for(i in 0 until if(ss3.size % 4 == 0){ss3.size/4 }else{ss3.size/4 + 1}){
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp, top = 10.dp, end = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ){
                for(j in 0 until 4){
                    val ii = i * 4 + j
                    if(ii in ss3.indices){
                        TextCheckBox(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 9.dp)
                            .height(28.dp), text = ss3[ii],selected = settleSelect == ii, index = ii, onSelected = {index, str ->
                            settleSelect = index
                        })
                    }else{
                        Spacer(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 5.dp))
                    }
                }
            }
        }
        // A white gap, a 0.5 dp grey rule and another white gap separate the option groups from
        // the action buttons.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(Color.White))
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(grayE6))
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(Color.White))
        // The reset and confirm buttons split the row equally around a fixed 24 dp gap. Each
        // applies clickable before padding, so taps register over the whole padded button, not
        // just the text.
        Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            Text(text = stringResource(id = R.string.reset),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .background(Color.Unspecified, RoundedCornerShape(4.dp))
                    .border(0.5.dp, grayAA, RoundedCornerShape(4.dp))
                    .clickable {

                    }
                    .padding(vertical = 8.dp)
                ,
                color = gray77, fontSize = 11.sp)
            Spacer(modifier = Modifier
                .width(24.dp)
                .background(Color.Unspecified))
            Text(text = stringResource(id = R.string.confirm),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .background(black33, RoundedCornerShape(4.dp))
                    .clickable {

                    }
                    .padding(vertical = 8.dp),
                color = Color.White, fontSize = 11.sp)
        }
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(Color.White))

    }
}
/**
 * First tab's list. All three pages call hiltViewModel() with the same class and the default key.
 * Under one ViewModelStoreOwner they therefore share one CollaborationViewModel and differ only in
 * which of its flows they collect.
 */
@Composable
fun AllPage(model: CollaborationViewModel = hiltViewModel()){
    // collectAsLazyPagingItems turns the flow's PagingData into LazyPagingItems for
    // LazyPullRefreshColum. The row index given to the lambda is ignored, and each item goes
    // straight to CollaborationItemLayout.
    val pagingBeans = model.allCollaborationList.collectAsLazyPagingItems()
    LazyPullRefreshColum(modifier = Modifier.fillMaxWidth(),
        lazyPagingItems = pagingBeans){ _, item ->
        CollaborationItemLayout(collaborationBean = item)
    }
}
/**
 * Same as AllPage, but it reads hasSettleCollaborationList.
 */
@Composable
fun HasSettlePage(model: CollaborationViewModel = hiltViewModel()){
    val pagingBeans = model.hasSettleCollaborationList.collectAsLazyPagingItems()
    LazyPullRefreshColum(modifier = Modifier.fillMaxWidth(),
        lazyPagingItems = pagingBeans){ _, item ->
        CollaborationItemLayout(collaborationBean = item)
    }
}
/**
 * Same as AllPage, but it reads notSettleCollaborationList.
 */
@Composable
fun NotSettlePage(model: CollaborationViewModel = hiltViewModel()){
    val pagingBeans = model.notSettleCollaborationList.collectAsLazyPagingItems()
    LazyPullRefreshColum(modifier = Modifier.fillMaxWidth(),
        lazyPagingItems = pagingBeans){ _, item ->
        CollaborationItemLayout(collaborationBean = item)
    }
}

/**
 * Fixed-height contract card. It shows the name with a status badge, a divider, the two parties
 * and the amount, then a second status badge beside the right-aligned signing time. Every text
 * value goes through stringShowValue and is held to one line, so each stays a single row within
 * the card.
 */
@Composable
fun CollaborationItemLayout(collaborationBean:CollaborationBean){
   // Padding comes before background, so the 16 dp sides and 8 dp top and bottom act as margins
   // outside the white rounded card, leaving 16 dp between stacked cards. The 168 dp height
   // applies inside those margins.
   Column(modifier = Modifier
       .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
       .background(Color.White, RoundedCornerShape(4.dp))
       .fillMaxWidth()
       .height(168.dp)
       .clickable {
       },
       verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.Start){
       Row(modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
           // weight(1f) gives the name whatever width the badge leaves. A long name is then cut at
           // one line instead of pushing the 48 dp badge off the row.
           Text(text = stringShowValue(collaborationBean.name), modifier = Modifier
               .wrapContentHeight()
               .weight(1f), color = black33, fontSize = 14.sp, fontWeight = FontWeight.Bold,
               maxLines = 1)
           // A settleStatus of 2 selects the icon_has_sellte badge. Every other value, including
           // any code not listed, selects icon_not_selected.
           Image(painter = painterResource(id = when (collaborationBean.settleStatus) {
               2 -> R.mipmap.icon_has_sellte
               else -> R.mipmap.icon_not_selected
           }), contentDescription = null, modifier = Modifier.size(width = 48.dp, height = 19.dp))
       }
       Spacer(modifier = Modifier
           .fillMaxWidth()
           .height(10.dp))
       Spacer(modifier = Modifier
           .fillMaxWidth()
           .height(1.dp)
           .background(grayE6))
       Spacer(modifier = Modifier
           .fillMaxWidth()
           .height(10.dp))
       // The labels 甲方, 乙方 and 金额 (party A, party B, amount) prefix their values, and 10 dp
       // spacers separate the lines.
       Text(text = "甲方：${stringShowValue(collaborationBean.partyaName)}", modifier = Modifier.padding(start = 10.dp, end = 10.dp), color = black33, fontSize = 14.sp, maxLines = 1)
       Spacer(modifier = Modifier
           .fillMaxWidth()
           .height(10.dp))
       Text(text = "乙方：${stringShowValue(collaborationBean.partybName)}", modifier = Modifier.padding(start = 10.dp, end = 10.dp), color = black33, fontSize = 14.sp, maxLines = 1)
       Spacer(modifier = Modifier
           .fillMaxWidth()
           .height(10.dp))
       Text(text = "金额：${stringShowValue(collaborationBean.contractBeforePrice)}", modifier = Modifier.padding(start = 10.dp, end = 10.dp), color = black33, fontSize = 14.sp, maxLines = 1)
       Row(modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom){
           // Uses the same status choice as the title badge, drawn 60 dp wide here.
           Image(painter = painterResource(id = when (collaborationBean.settleStatus) {
               2 -> R.mipmap.icon_has_sellte
               else -> R.mipmap.icon_not_selected
           }), contentDescription = null, modifier = Modifier.size(width = 60.dp, height = 19.dp))
           // fillMaxWidth takes the rest of the row after the badge, and End alignment pushes the
           // signing time to the card's right inner edge.
           Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End){
               Text(text = stringShowValue(collaborationBean.signTime), modifier = Modifier.wrapContentHeight(), color = grayAA, fontSize = 14.sp, maxLines = 1)
           }
       }
   }
}
