/*
 * Builds settings-list rows. BaseSettingBar lays out a fixed-height white row with a title, a
 * trailing slot supplied by the caller and, when a click handler exists, a forward arrow.
 * SettingBarWithHeadImage fills that slot with a circular network image through Coil's AsyncImage.
 * Both the click handling and the arrow depend on whether onClick is null.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayBB
import coil.compose.AsyncImage

/**
 * A settings row: title on the left, rightContent on the right. The row is clickable and shows the
 * forward arrow only when onClick is given.
 */
@Composable
fun BaseSettingBar(
    title: String,
    onClick: (() -> Unit)? = null,
    rightContent: @Composable () -> Unit = ComposableSingletonsJiageSettingBarKt.lambda_1,
) {
    // clickable comes before padding, so the whole row, including its 16dp side margins, reacts to
    // taps. With onClick null the modifier is disabled rather than removed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.White)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = black33, fontSize = 16.sp)
        // The weighted Spacer takes all leftover width, which pushes rightContent and the arrow to
        // the right edge.
        Spacer(Modifier.weight(1f))
        rightContent()
        if (onClick != null) {
            Spacer(Modifier.width(8.dp))
            Image(
                painter = painterResource(R.mipmap.icon_qianjin_default),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/** A settings row whose right side is the round head image loaded from headUrl. */
@Composable
fun SettingBarWithHeadImage(title: String, headUrl: String, onClick: () -> Unit) {
    BaseSettingBar(title = title, onClick = onClick) {
        // Crop inside the 44dp circle clip fills the circle without distortion. The grey
        // background shows wherever no image has been drawn, such as while loading or after a
        // failed load.
        AsyncImage(
            model = headUrl,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(grayBB),
            contentScale = ContentScale.Crop
        )
    }
}
