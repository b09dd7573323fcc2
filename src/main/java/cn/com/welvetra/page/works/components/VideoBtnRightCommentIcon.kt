/*
 * Draws the icon_home_comment mipmap as a fixed 40 by 38 dp image. It takes no parameters and
 * handles no clicks itself.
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
fun VideoBtnRightCommentIcon() {
    Image(
        painter = painterResource(
            id = R.mipmap.icon_home_comment
        ),
        contentDescription = null, modifier = Modifier.size(
            width = 40.dp, height = 38.dp
        )
    )
}
