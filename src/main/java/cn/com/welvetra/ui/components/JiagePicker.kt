/*
 * Provides Compose wheel pickers for month and day, province and city (optionally area), a full
 * date, and a year with month. Each one stacks a shared title bar and a divider over a row of
 * equal-weight FVerticalWheelPicker columns, with one wheel state per column. Columns to the right
 * read the currentIndex of the columns to their left during composition to size their item count
 * and labels. Nothing is reported until the confirm tap, which maps the current indices back to
 * values: 1-based months and days, years offset from 1970, or names looked up in
 * ProvinceUtil.data.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.com.welvetra.R
import cn.com.welvetra.ext.isBigMonth
import cn.com.welvetra.ext.isLeapYear
import cn.com.welvetra.ui.components.wheel_picker.FVerticalWheelPicker
import cn.com.welvetra.ui.components.wheel_picker.FWheelPickerState
import cn.com.welvetra.ui.components.wheel_picker.rememberFWheelPickerState
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.DateUtils
import cn.com.welvetra.utils.ProvinceUtil

/**
 * Month and day chooser without a year; both wheels start wherever rememberFWheelPickerState
 * places them. The confirm callback receives 1-based values, so month index 0 and day index 4
 * arrive as (1, 5).
 */
@Composable
fun DatePickerMonth(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.setting_picker_title_birthday),
    cancelTxt: String = stringResource(R.string.cancel),
    confirmTxt: String = stringResource(R.string.confirm),
    onCancel: () -> Unit,
    onConfirm: (month: Int, day: Int) -> Unit,
) {

    // Both the day wheel's item count and the confirm lambda read these states, so they must exist
    // before the Column below is built.
    val stateMonth = rememberFWheelPickerState()
    val stateDay = rememberFWheelPickerState()


    Column(modifier) {
        // The lambda reads currentIndex when confirm is tapped, not when this is composed, so it
        // reports the wheel positions at that moment.
        PickerTitleBar(
            title,
            cancelTxt,
            confirmTxt,
            onCancel,
            onConfirm = { onConfirm(stateMonth.currentIndex + 1, stateDay.currentIndex + 1) })
        Divider(color = grayAA)
        Row(Modifier.wrapContentHeight().fillMaxWidth()) {

            // Twelve items, indices 0 to 11, each labelled with index + 1.
            FVerticalWheelPicker(
                12,
                stateMonth,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) {
                Text(text = (it + 1).toString(), fontSize = 16.sp)
            }

            // February always offers 29 days
            FVerticalWheelPicker(
                if ((stateMonth.currentIndex + 1).isBigMonth()) 31 else if (stateMonth.currentIndex == 1) 29 else 30,
                stateDay,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) {
                Text(text = (it + 1).toString(), fontSize = 16.sp)
            }

        }
    }
}


/**
 * Two-column chooser whose city column lists only the cities of the province currently selected;
 * confirm passes the two selected names rather than indices.
 */
@Composable
fun TwoProvincePicker(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.setting_picker_title_address),
    cancelTxt: String = stringResource(R.string.cancel),
    confirmTxt: String = stringResource(R.string.confirm),
    onCancel: () -> Unit,
    onConfirm: (province: String, city: String) -> Unit,
) {

    // The list is read once and remembered, so the wheels, their labels and the confirm lambda all
    // index the same list for the life of this composable.
    val province = remember {
        mutableStateOf(ProvinceUtil.data)
    }

    val stateProvince = rememberFWheelPickerState()
    val stateCity = rememberFWheelPickerState()

    Column(modifier) {
        // Looks up the province by the province wheel's index, then the city inside that
        // province's cityList by the city wheel's index.
        PickerTitleBar(
            title,
            cancelTxt,
            confirmTxt,
            onCancel
        ) { onConfirm(province.value[stateProvince.currentIndex].name,province.value[stateProvince.currentIndex].cityList[stateCity.currentIndex].name) }
        Divider(color = grayAA)
        Row(Modifier.wrapContentHeight().fillMaxWidth()) {

            // The item count equals the list size; the range check makes an out-of-range index
            // render no Text instead of throwing.
            FVerticalWheelPicker(province.value.size, stateProvince, Modifier.weight(1f), unfocusedCount = 2) {
                if (it >= 0 && it < province.value.size) {
                    Text(text = province.value[it].name, fontSize = 16.sp)
                }
            }

            // The city count follows the selected province, so a province with 3 cities gives a
            // 3-item wheel; an out-of-range province index gives 0 items.
            FVerticalWheelPicker(
                stateProvince.let {
                    if (it.currentIndex >= 0 && it.currentIndex < province.value.size) {
                        province.value[it.currentIndex].cityList.size
                    } else {
                        0
                    }
                }, stateCity, Modifier.weight(1f), unfocusedCount = 2
            ) { cityIndex ->
                val index = stateProvince.currentIndex
                // stateProvince is re-read here instead of being captured, and both indices are
                // checked, so an index that no longer fits the current lists renders nothing.
                if (index >= 0 && index < province.value.size &&
                    cityIndex >= 0 && cityIndex < province.value[index].cityList.size
                ) {
                    Text(
                        text = province.value[index].cityList[cityIndex].name,
                        fontSize = 16.sp
                    )
                }
            }

        }
    }
}


/**
 * Three-column variant that adds an area column drawn from the areaList of the selected city;
 * confirm passes province, city and area names.
 */
@Composable
fun ThreeProvincePicker(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.setting_picker_title_address),
    cancelTxt: String = stringResource(R.string.cancel),
    confirmTxt: String = stringResource(R.string.confirm),
    onCancel: () -> Unit,
    onConfirm: (province: String, city: String, area: String) -> Unit,
) {

    // As in the two-column picker, one remembered list is shared by all three wheels and by the
    // confirm lambda.
    val province = remember {
        mutableStateOf(ProvinceUtil.data)
    }

    val stateProvince = rememberFWheelPickerState()
    val stateCity = rememberFWheelPickerState()
    val stateArea = rememberFWheelPickerState()

    Column(modifier) {
        // Walks province, then city, then area by the three current indices to build the three
        // names.
        PickerTitleBar(
            title,
            cancelTxt,
            confirmTxt,
            onCancel
        ) { onConfirm(province.value[stateProvince.currentIndex].name,province.value[stateProvince.currentIndex].cityList[stateCity.currentIndex].name,province.value[stateProvince.currentIndex].cityList[stateCity.currentIndex].areaList[stateArea.currentIndex].name) }
        Divider(color = grayAA)
        Row(Modifier.wrapContentHeight().fillMaxWidth()) {

            FVerticalWheelPicker(province.value.size, stateProvince, Modifier.weight(1f), unfocusedCount = 2) {
                if (it >= 0 && it < province.value.size) {
                    Text(text = province.value[it].name, fontSize = 16.sp)
                }
            }

            FVerticalWheelPicker(
                stateProvince.let {
                    if (it.currentIndex >= 0 && it.currentIndex < province.value.size) {
                        province.value[it.currentIndex].cityList.size
                    } else {
                        0
                    }
                },
                stateCity,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) { cityIndex ->
                val index = stateProvince.currentIndex
                if (index >= 0 && index < province.value.size &&
                    cityIndex >= 0 && cityIndex < province.value[index].cityList.size
                ) {
                    Text(
                        text = province.value[index].cityList[cityIndex].name,
                        fontSize = 16.sp
                    )
                }
            }

            // The area count needs both outer indices in range: a selected city with 4 areas gives
            // 4 items, and an out-of-range province or city index gives 0.
            FVerticalWheelPicker(
                stateProvince.let {
                    if (it.currentIndex >= 0 && it.currentIndex < province.value.size) {
                        val cityIndex = stateCity.currentIndex
                        val cityList = province.value[it.currentIndex].cityList
                        if (cityIndex >= 0 && cityIndex < cityList.size) {
                            cityList[cityIndex].areaList.size
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                },
                stateArea,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) { areaIndex ->
                val provinceIndex = stateProvince.currentIndex
                // Applies the same nested guards as the count above, so labels are only built for
                // indices that exist in the current province and city.
                if (provinceIndex >= 0 && provinceIndex < province.value.size) {
                    val cityIndex = stateCity.currentIndex
                    val cityList = province.value[provinceIndex].cityList
                    if (cityIndex >= 0 && cityIndex < cityList.size &&
                        areaIndex >= 0 && areaIndex < cityList[cityIndex].areaList.size) {
                        Text(
                            text = cityList[cityIndex].areaList[areaIndex].name,
                            fontSize = 16.sp
                        )
                    }
                }
            }


        }
    }
}



/**
 * A 45dp bar with a tappable 50dp cancel box at the start, a tappable 50dp confirm box at the end,
 * and the title between them. Every caller in this file passes its own button texts, so the
 * defaults only apply to other callers.
 */
@Composable
private fun PickerTitleBar(
    title: String,
    cancelTxt: String = stringResource(R.string.cancel),
    confirmTxt: String = stringResource(R.string.confirm),
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(45.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier.size(50.dp).fillMaxHeight()
                .clickable(onClick = onCancel),
            contentAlignment = Alignment.Center
        ) {
            Text(text = cancelTxt, fontSize = 12.sp)
        }
        // The two equal-weight spacers split the leftover width, which centres the title between
        // the two boxes.
        Spacer(Modifier.weight(1f))
        Text(text = title, fontSize = 11.sp, color = gray77)
        Spacer(Modifier.weight(1f))
        Box(
            Modifier.size(50.dp).fillMaxHeight()
                .clickable(onClick = onConfirm),
            contentAlignment = Alignment.Center
        ) {
            Text(text = confirmTxt, fontSize = 12.sp)
        }
    }
}


/**
 * Full date chooser that opens on today's date; years are stored as offsets from 1970, and months
 * and days as zero-based indices.
 */
@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    title: String = "请选择日期",
    cancelTxt: String = stringResource(R.string.cancel),
    confirmTxt: String = stringResource(R.string.confirm),
    onCancel: () -> Unit,
    onConfirm: (year: Int, month: Int, dayOfMonth: Int) -> Unit,
) {

    // Subtracting 1 turns the current month and day into wheel indices; remember keeps these
    // initial positions across recompositions.
    val stateMonth = remember { FWheelPickerState(DateUtils.getCurrentMonth() - 1) }
    val stateDay = remember { FWheelPickerState(DateUtils.getCurrentDay() - 1) }
    // Year wheel starts at 1970
    val stateYear = remember { FWheelPickerState(DateUtils.getCurrentYear() - 1970) }


    Column(modifier) {
        // The day is clamped to the selected month's length before it is reported. For example,
        // day index 30 in a 28-day month becomes 27 and is reported as 28, so a day left over from
        // a longer month never produces an impossible date.
        PickerTitleBar(
            title,
            cancelTxt,
            confirmTxt,
            onCancel,
            onConfirm = { onConfirm(stateYear.currentIndex + 1970, stateMonth.currentIndex + 1, stateDay.currentIndex.coerceAtMost(dayCount(stateYear.currentIndex + 1970, stateMonth.currentIndex) - 1) + 1) })
        Divider(color = grayAA)
        Row(Modifier.wrapContentHeight().fillMaxWidth()) {

            // The wheel has 200 items, covering 1970 through 2169; each label adds the 1970 offset
            // back to the index.
            FVerticalWheelPicker(
                200,
                stateYear,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) {
                Text(text = (it + 1970).toString(), fontSize = 16.sp)
            }

            FVerticalWheelPicker(
                12,
                stateMonth,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) {
                Text(text = (it+1).toString(), fontSize = 16.sp)
            }

            // The day count follows the month wheel's current index, turned back into a 1-based
            // month before the isBigMonth check. Index 1 is February and gets 28 or 29 days by the
            // selected year, and every other month not flagged gets 30.
            FVerticalWheelPicker(
                dayCount(stateYear.currentIndex + 1970, stateMonth.currentIndex),
                stateDay,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) {
                Text(text = (it + 1).toString(), fontSize = 16.sp)
            }

        }
    }
}


/**
 * Takes a zero-based month index. The isBigMonth check runs first, so any month it flags gets 31,
 * even at index 1; otherwise index 1 gets 29 in leap years and 28 in other years, and every
 * remaining month gets 30. DatePicker calls this both to size the day wheel and to clamp the
 * confirmed day, so the two always agree.
 */
private fun dayCount(year: Int, monthIndex: Int): Int = when {
    (monthIndex + 1).isBigMonth() -> 31
    monthIndex == 1 -> if (year.isLeapYear()) 29 else 28
    else -> 30
}


/**
 * Year and month chooser using the same 1970 offset and 200-year span as DatePicker; with no day
 * wheel, no clamping is needed on confirm.
 */
@Composable
fun MonthPicker(
    modifier: Modifier = Modifier,
    title: String = "请选择日期",
    cancelTxt: String = stringResource(R.string.cancel),
    confirmTxt: String = stringResource(R.string.confirm),
    onCancel: () -> Unit,
    onConfirm: (year: Int, month: Int) -> Unit,
) {

    // Both wheels open on the current month and year, converted to indices the same way DatePicker
    // does.
    val stateMonth = remember { FWheelPickerState(DateUtils.getCurrentMonth() - 1) }
    val stateYear = remember { FWheelPickerState(DateUtils.getCurrentYear() - 1970) }

    Column(modifier) {
        PickerTitleBar(
            title,
            cancelTxt,
            confirmTxt,
            onCancel,
            onConfirm = { onConfirm(stateYear.currentIndex + 1970, stateMonth.currentIndex + 1) })
        Divider(color = grayAA)
        Row(Modifier.wrapContentHeight().fillMaxWidth()) {

            FVerticalWheelPicker(
                200,
                stateYear,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) {
                Text(text = (it + 1970).toString(), fontSize = 16.sp)
            }

            FVerticalWheelPicker(
                12,
                stateMonth,
                Modifier.weight(1f),
                unfocusedCount = 2
            ) {
                Text(text = (it+1).toString(), fontSize = 16.sp)
            }
        }
    }
}
