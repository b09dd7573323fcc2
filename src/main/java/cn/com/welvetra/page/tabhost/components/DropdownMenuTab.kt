/*
 * Renders a filter strip and its drop-down panel as three stateless-to-the-caller composables: a
 * row of equal-width tab labels with arrow icons, a grid of selectable option cells with reset and
 * confirm buttons, and a bordered text chip. Selection flows in through parameters and out through
 * callbacks. None of them changes what the caller passes in. DropdownMenuContent alone keeps local
 * state, a pending choice that only reaches the caller when confirm is tapped.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayF2

/**
 * Lays out one clickable segment per list entry, each with weight 1 so the labels share the width
 * equally. The selected index only changes the text and icon colours. A click reports the index
 * through onTabClick but does not move the highlight itself, so the caller must pass the new value
 * back as selected.
 */
@Composable
fun DropdownMenuTab(
    modifier: Modifier = Modifier,
    selected: Int,
    list: List<String>,
    onTabClick: (Int) -> Unit
) {
    Row(
        modifier = modifier.background(Color.White),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // withIndex supplies the position that is compared against selected and handed to
        // onTabClick.
        for ((index, result) in list.withIndex()) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable {
                        onTabClick(index)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = result,
                    color = if (selected == index) black33 else gray77,
                    fontSize = 14.sp,
                )
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = if (selected == index) black33 else Color.LightGray
                )
            }
        }
    }
}

/**
 * Shows the options in a grid of colum cells per row, followed by a reset and confirm button row.
 * Taps move only the local currentSelect. The caller learns the choice only through onConfirm.
 */
@Composable
fun DropdownMenuContent(
    modifier: Modifier = Modifier,
    selected: Int,
    list: List<String>?,
    colum: Int = 3,
    onConfirm: (Int) -> Unit
) {
    // The remember block has no key, so selected seeds the pending choice on first composition
    // only. A later change to selected is ignored while this panel stays in composition.
    var currentSelect by remember {
        mutableStateOf(selected)
    }
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When list is null the grid is skipped entirely, but the reset and confirm row below is
        // still drawn.
        list?.apply {
            // Ceiling division for the row count. For example, with 7 items and colum 3, 7 % 3 is
            // 1, so rows is 7 / 3 + 1 = 3.
            val rows = if (size % colum == 0) size / colum else size / colum + 1
            repeat(rows) { row ->
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Cells are numbered row-major, so index = row * colum + col. In the 7-item
                    // example, row 2 holds index 6, and indices 7 and 8 fall outside the list.
                    repeat(colum) { col ->
                        val index = row * colum + col
                        // Out-of-range cells become weighted Spacers rather than being dropped.
                        // This keeps the cells in a short last row the same width as those in full
                        // rows.
                        if (index in indices) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 5.dp)
                                    .background(
                                        color = if (currentSelect == index) Color.Gray else Color.Unspecified
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = if (currentSelect == index) black33 else gray77,
                                        shape = RoundedCornerShape(2.dp)
                                    )
                                    .clickable {
                                        // This value equals index. It only updates the pending
                                        // choice and calls nothing, so the caller is not notified
                                        // until confirm.
                                        currentSelect = colum * row + col
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = get(index),
                                    color = if (currentSelect == index) black33 else gray77,
                                    fontSize = 12.sp
                                )
                            }
                        } else {
                            Spacer(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 5.dp)
                            )
                        }
                    }
                }
            }
        }
        // The action row spans the full width, with two equally weighted buttons separated by a
        // fixed 20.dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 5.dp, top = 30.dp, end = 5.dp, bottom = 10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.reset),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .background(Color.Unspecified)
                    .border(
                        width = 1.dp,
                        color = Color.LightGray,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .clickable {
                        // -1 matches no cell, so every cell drops its highlight. Pressing confirm
                        // after reset passes -1 to onConfirm.
                        currentSelect = -1
                    }
                    .padding(vertical = 5.dp),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(20.dp))
            Text(
                text = stringResource(R.string.confirm),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .background(
                        color = black33,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .clickable {
                        // Reports the pending choice as it stands. This is the initial selected if
                        // nothing was tapped, a cell index, or -1 after reset.
                        onConfirm(currentSelect)
                    }
                    .padding(vertical = 5.dp),
                color = Color.White,
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shows a single label in a rounded, bordered box. selected only switches the fill and border
 * colours. A tap reports index and text through onSelected, and the caller is responsible for
 * flipping selected.
 */
@Composable
fun TextCheckBox(
    modifier: Modifier,
    text: String = "",
    selected: Boolean = false,
    index: Int,
    onSelected: (Int, String) -> Unit
) {
    // The same 4.dp rounded shape is used for both background and border so the fill matches the
    // outline.
    val bg = if (selected) grayF2 else Color.White
    Box(
        modifier = modifier
            .background(bg, RoundedCornerShape(4.dp))
            .border(
                width = 0.5.dp,
                color = if (selected) black33 else grayAA,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                onSelected(index, text)
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = black33,
            fontSize = 12.sp
        )
    }
}
