/*
 * Builds a Compose screen of payment details for one month. It has a search field, a filter
 * toggle, a period card that opens a month-picker bottom sheet, and a paged list of payments.
 * PayList keeps the chosen year and month in remembered state and passes them to PayListModel
 * through updateParams. It collects the model's payList flow as LazyPagingItems, which the list
 * reads by position. Confirming the picker updates the state, calls updateParams, refreshes the
 * paging items and then hides the sheet, while PayItem draws each loaded PayBean and
 * PayListMenuContent lays out the filter grid inside the dropdown.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.page.cooper.vm.PayListModel
import cn.com.welvetra.page.tabhost.components.TextCheckBox
import cn.com.welvetra.ui.components.JiageBottomSheetLayout
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.MonthPicker
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.utils.DateUtils
import cn.com.welvetra.utils.stringShowValue
import cn.com.welvetra.api.model.PayBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Screen entry point: viewModel defaults to the Hilt-provided PayListModel, so callers usually
 * pass only onBack, which the top bar's back action invokes.
 */
@Composable
fun PayList(
    viewModel: PayListModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // The search text lives in this holder and is read and written by the InputFiled below; it
    // starts empty, so the hint shows as the placeholder.
    val searchInputState = rememberEditableUserInputState(
        hint = "请输入费用类别、公司简称",
        initialText = "",
    )
    // The selected period starts at DateUtils' current year and month, and remember keeps it
    // across recompositions; both the period card text and updateParams read it.
    val currentYear = remember {
        mutableStateOf(DateUtils.getCurrentYear())
    }
    val currentMonth = remember {
        mutableStateOf(DateUtils.getCurrentMonth())
    }
    // Runs on every recomposition of PayList, not just once, so the view model is handed the
    // remembered year and month each time this body executes, including the first composition
    // before the paging items are collected below.
    viewModel.updateParams(currentYear.value, currentMonth.value)
    // Drives both the filter dropdown's visibility and which arrow the filter label shows.
    val expanded = remember {
        mutableStateOf(false)
    }
    // The month-picker sheet starts hidden: the period card shows it, and the picker's confirm and
    // cancel both hide it. show and hide are suspend calls, which is why each one is launched in
    // the coroutine scope.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // These LazyPagingItems are read by index in the list below; calling refresh on them after a
    // new period is picked reloads the data from the start.
    val lazyPagingItems = viewModel.payList.collectAsLazyPagingItems()
        // In onConfirm the order matters: the state is updated and updateParams is called before
        // refresh, so the reload is requested after the model has received the new year and month,
        // and the sheet is hidden last.
        JiageBottomSheetLayout(
            bottomSheetState,
            coroutineScope,
            sheetContent = {
                MonthPicker(
                    title= "请选择明细时间",
                    onConfirm = { year, month ->
                        currentYear.value = year
                        currentMonth.value = month
                        viewModel.updateParams(year, month)
                        lazyPagingItems.refresh()
                        coroutineScope.launch { bottomSheetState.hide() }
                    },
                    onCancel = {
                        coroutineScope.launch { bottomSheetState.hide() }
                    }
                )
            },
            content = {
                Column(modifier = Modifier.background(Color.White)) {
                    TopBarWithBack(
                        title = "付款明细",
                        onBack = { onBack() },
                    )
                    // The search field takes weight 1f, so it fills whatever width the filter
                    // label beside it leaves.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        InputFiled(
                            modifier = Modifier
                                .weight(1f)
                                .height(30.dp)
                                .padding(start = 16.dp, end = 13.dp)
                                .background(grayE6, RoundedCornerShape(50)),
                            value = searchInputState.text,
                            onValueChange = { searchInputState.text = it },
                            placeholder = { Text(text = searchInputState.hint) },
                            drawableStart = {
                                Icon(
                                    imageVector = Icons.Default.Search,
                                    contentDescription = null
                                )
                            },
                            maxLines = 1,
                            textStyle = TextStyle(
                                color = black33,
                                fontSize = 12.sp
                            ),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(
                                onSearch = { }
                            )
                        )
                        // Tapping the filter label flips expanded, while the dropdown's
                        // onDismissRequest only ever sets it back to false.
                        Row(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .clickable(onClick = { expanded.value = !expanded.value }),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = "筛选",
                                color = black33,
                                fontSize = 14.sp
                            )
                            Icon(
                                imageVector = if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = black33
                            )
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    // This full-width Box anchors the dropdown at its top-start corner, just under
                    // the search row and spacer, and the menu then fills that width.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.TopStart)
                    ) {
                        DropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(Color.White)
                            ) {
                                PayListMenuContent()
                            }
                        }
                    }
                    // The period card shows the year and month interpolated straight from state,
                    // so its text changes as soon as the picker confirms.
                    Card(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                    ) {
                        // tapping the period opens the month picker sheet
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { coroutineScope.launch { bottomSheetState.show() } }
                                .padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "${currentYear.value}-${currentMonth.value}",
                                color = black33,
                                fontSize = 14.sp
                            )
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = black33
                            )
                        }
                    }
                    // fillMaxHeight lets the list card take the rest of the column's height below
                    // the period card.
                    Card(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            )
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                    ) {
                        LazyColumn {
                            // Indexing lazyPagingItems tells Paging which item is being accessed,
                            // which triggers further page loads as the list scrolls; null entries,
                            // which are not yet loaded, render nothing.
                            items(count = lazyPagingItems.itemCount) {
                                lazyPagingItems[it]?.let { pay -> PayItem(pay) }
                            }
                        }
                    }
                }
            })
}
/**
 * One payment row: a date column (day of month, weekday), a text column (contract, transaction
 * number, result) and the amount, stacked in one Box, then a divider line.
 */
@Composable
fun PayItem(pay: PayBean) {
    // Builds a Calendar from payTime, turning a null payTime into an empty string before
    // DateUtils.getDateString. Any failure while formatting or parsing with the yyyy-MM-dd pattern
    // is caught by runCatching and leaves day null, and so is a null parse result that hits !!.
    val day = runCatching {
        Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(DateUtils.getDateString(pay.payTime ?: ""))!! }
    }.getOrNull()
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),) {
        Spacer(modifier = Modifier.height(14.dp))
        // The Box overlays three children at CenterStart. The date column sits at the left, and
        // the text column is pushed right by 78dp of start padding and kept clear of the amount by
        // 100dp of end padding. The full-width amount is aligned to the end, and together with the
        // 14dp spacer above, the top padding leaves 28dp before the row content.
        Box(modifier = Modifier
            .padding(
                start = 20.dp,
                top = 14.dp,
                end = 12.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
            contentAlignment = Alignment.CenterStart){
            Column(horizontalAlignment = Alignment.CenterHorizontally){
                // With no parsed date, the day shows a dash placeholder and the weekday line below
                // stays empty.
                Text(
                    text = day?.get(Calendar.DAY_OF_MONTH)?.toString() ?: "- -",
                    color = black33,
                    fontSize = 16.sp
                )
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                // indexes the seven-character string from 0 to 6. For example, a Monday gives 2,
                // which is index 1, the second character.
                Text(
                    text = day?.let { "周" + "日一二三四五六"[it.get(Calendar.DAY_OF_WEEK) - 1] } ?: "",
                    color = black33,
                    fontSize = 14.sp
                )
            }
            Column(modifier = Modifier
                .padding(
                    start = 78.dp,
                    end = 100.dp
                )
                .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,){
                Text(
                    text = stringShowValue(pay.contractName),
                    fontWeight = FontWeight.Bold,
                    color = black33,
                    fontSize = 14.sp,
                    maxLines = 1
                )
                Text(
                    text = stringShowValue(pay.txn_seqno),
                    color = black33,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(top = 2.dp),
                    maxLines = 1
                )
                Text(
                    text = stringShowValue(pay.ret_msg),
                    color = black33,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(top = 2.dp),
                    maxLines = 1
                )
            }
            // The amount is always shown with a leading minus sign before the formatted payPrice;
            // fillMaxWidth together with TextAlign.End puts it at the right edge of the Box.
            Text(
                text = "-${stringShowValue(pay.payPrice)}",
                color = black33,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
        // For the divider, the 12dp side padding shrinks the drawing area, so the line spans the
        // inset width and is drawn at half of the 16dp height.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .padding(start = 12.dp, end = 12.dp),
            onDraw = {
                drawLine(
                    color = grayE6,
                    start = Offset(0f, size.height / 2),
                    end = Offset(size.width, size.height / 2)
                )
            },
        )
    }
}
/**
 * Filter panel shown inside the dropdown: two groups of single-choice chips built from
 * string-array resources and laid out four per row, followed by reset and confirm buttons. The
 * selected index of each group is held only in this composable's remembered state, and both start
 * at 0, so the first option of each group is selected at first.
 */
@Composable
fun PayListMenuContent() {
    val moneySelect = remember {
        mutableStateOf(0)
    }
    val dateSelect = remember {
        mutableStateOf(0)
    }
    val moneyRange = stringArrayResource(id = R.array.money)
    val createTime = stringArrayResource(id = R.array.sign_date)
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "合同金额（元）",
            color = black33,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 16.dp, top = 10.dp)
        )
        // Ceiling division gives the row count. For example, 6 options give 6 / 4 = 1 with
        // remainder 2, so 2 rows, while 8 options give exactly 2, and an empty array gives 0 rows
        // so nothing is drawn.
        val moneyRow = if (moneyRange.size % 4 == 0) {
            moneyRange.size / 4
        } else {
            moneyRange.size / 4 + 1
        }
        repeat(moneyRow) { rowIndex ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, top = 10.dp, end = 6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Every row has four weighted slots so the columns line up, and a slot's index is
                // rowIndex * 4 + index. For example, row 1 slot 2 is option 6, which for 6 options
                // is past the end and becomes a spacer.
                repeat(4) { index ->
                    val physicalIndex = rowIndex * 4 + index
                    if (physicalIndex in moneyRange.indices) {
                        // Selection is single-choice: the chip whose index equals moneySelect is
                        // highlighted, and a click stores the id the callback reports, replacing
                        // any previous choice.
                        TextCheckBox(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 9.dp)
                                .height(28.dp),
                            text = moneyRange[physicalIndex],
                            selected = moneySelect.value == physicalIndex,
                            index = physicalIndex
                        ) { id, _ ->
                            moneySelect.value = id
                        }
                    } else {
                        // pad the last row with placeholders
                        Spacer(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 5.dp))
                    }
                }
            }
        }
        Text(
            text = "签约时间",
            color = black33,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 16.dp, top = 10.dp)
        )
        // Same ceiling division as for the amount options, applied to the signing-date options.
        val dateRow = if (createTime.size % 4 == 0) {
            createTime.size / 4
        } else {
            createTime.size / 4 + 1
        }
        repeat(dateRow) { rowIndex ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, top = 10.dp, end = 6.dp),
                verticalAlignment = Alignment.Top
            ) {
                repeat(4) { index ->
                    val physicalIndex = rowIndex * 4 + index
                    if (physicalIndex in createTime.indices) {
                        // Works like the amount chips but writes dateSelect, so the two groups are
                        // chosen independently.
                        TextCheckBox(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 9.dp)
                                .height(28.dp),
                            text = createTime[physicalIndex],
                            selected = dateSelect.value == physicalIndex,
                            index = physicalIndex
                        ) { id, _ ->
                            dateSelect.value = id
                        }
                    } else {
                        // pad the last row with placeholders
                        Spacer(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 5.dp))
                    }
                }
            }
        }
        // These three spacers form 20dp of white space, a 0.5dp divider in grayE6 and another 20dp
        // of white space above the buttons.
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
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order matters here: background and border come before padding, so they
            // cover the padded area, and clickable also comes before padding, so the whole padded
            // button is tappable.
            Text(
                text = stringResource(id = R.string.reset),
                color = gray77,
                fontSize = 11.sp,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .background(Color.Unspecified, RoundedCornerShape(4.dp))
                    .border(0.5.dp, grayAA, RoundedCornerShape(4.dp))
                    .clickable(onClick = { })
                    .padding(
                        vertical = 8.dp
                    ),
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .width(24.dp)
                    .background(Color.Unspecified)
            )
            // Same layout as the reset button, but with a filled black33 background instead of a
            // border; the two weights of 1f split the row evenly around the 24dp gap.
            Text(
                text = stringResource(id = R.string.confirm),
                color = Color.White,
                fontSize = 11.sp,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .background(black33, RoundedCornerShape(4.dp))
                    .clickable(onClick = { })
                    .padding(
                        vertical = 8.dp
                    ),
                textAlign = TextAlign.Center
            )
        }
        // Bottom margin under the buttons inside the dropdown.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(Color.White))
    }
}
