package cn.com.welvetra.page.works.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import cn.com.welvetra.R
import cn.com.welvetra.ui.theme.grayAA

/**
 * Same grayAA colour and 14 sp size as VideoPopUpWxText, so paired labels look alike.
 */
@Composable
fun VideoPopUpCircleText() {
    Text(
        text = stringResource(id = R.string.txt_pyq),
        color = grayAA,
        fontSize = 14.sp
    )
}
