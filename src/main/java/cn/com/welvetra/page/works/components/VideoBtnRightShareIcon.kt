/*
 * Draws the icon_home_share mipmap at the same fixed 40 by 38 dp size as VideoBtnRightCommentIcon.
 * It has no parameters and no click handling of its own.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cn.com.welvetra.R

@Composable
fun VideoBtnRightShareIcon() {
    Image(
        painter = painterResource(
            id = R.mipmap.icon_home_share
        ),
        contentDescription = null, modifier = Modifier.size(
            width = 40.dp, height = 38.dp
        )
    )
}
