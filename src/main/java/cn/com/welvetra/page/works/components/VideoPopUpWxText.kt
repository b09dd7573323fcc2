/*
 * Shows the txt_wx string resource as a plain, non-clickable label. stringResource looks the text
 * up in the current locale's resources during composition.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import cn.com.welvetra.R
import cn.com.welvetra.ui.theme.grayAA

/**
 * Styled like VideoPopUpCircleText: grayAA at 14 sp.
 */
@Composable
fun VideoPopUpWxText() {
    Text(
        text = stringResource(id = R.string.txt_wx),
        color = grayAA,
        fontSize = 14.sp
    )
}
