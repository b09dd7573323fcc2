/*
 * Builds a Compose top app bar with a centered bold single-line title, a tappable back icon on the
 * left and caller-supplied actions on the right. Insets, colors and actions pass straight through
 * to Material 3's CenterAlignedTopAppBar, and the caller's onBack runs when the icon area is
 * clicked.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R

/**
 * onBack is the only required parameter. The modifier styles the whole bar, not the back icon.
 */
@Composable
fun TopBarWithBack(
    modifier: Modifier = Modifier,
    title: String = "",
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    isLightBar: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},

    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    onBack: () -> Unit
) {
    // The title takes LocalContentColor, so it follows the title content color from colors instead
    // of a fixed color.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                color = LocalContentColor.current,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(30.dp)
                    .clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                // When isLightBar is true the bar shows projrct_return_default, otherwise
                // design_return_default. The 10 by 19 dp image sits centered in a full-height box
                // 30 dp wide that is clickable, so taps slightly outside the icon still trigger
                // onBack.
                Image(
                    painter = if (isLightBar) painterResource(R.mipmap.projrct_return_default) else painterResource(
                        R.mipmap.design_return_default
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp, 19.dp),
                )
            }
        },
        actions = actions,
        windowInsets = windowInsets,
        colors = colors
    )
}
