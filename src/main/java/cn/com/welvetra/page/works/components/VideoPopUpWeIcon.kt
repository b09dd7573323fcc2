/*
 * Draws the icon_we_default mipmap in the same 42 dp square as VideoPopUpQuanIcon, because a
 * single size value sets both width and height. It has no content description and no parameters.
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
fun VideoPopUpWeIcon() {
    Image(
        painter = painterResource(
            id = R.mipmap.icon_we_default
        ),
        contentDescription = null,
        modifier = Modifier
            .size(42.dp)
    )
}
