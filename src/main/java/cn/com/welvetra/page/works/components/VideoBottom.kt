/*
 * Renders a left-aligned column of white 11 sp text lines showing a nickname, a title and a
 * creation time, and adds an underlined, tappable label with an icon before the time only when a
 * click callback is supplied.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R

/**
 * All three strings are shown exactly as passed in; the caller's modifier applies only to the
 * outer column.
 */
@Composable
fun VideoBottom(
    modifier: Modifier = Modifier,
    nickName: String,
    title: String,
    createTime: String,
    onWorkUnionClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = nickName,
            color = Color.White,
            fontSize = 11.sp
        )

        // Each line is separated by a 5 dp spacer. With the callback there are four rows and three
        // gaps; without it there are three rows and two gaps.
        Spacer(modifier = Modifier.height(5.dp))

        Text(
            text = title,
            color = Color.White,
            fontSize = 11.sp
        )

        Spacer(modifier = Modifier.height(5.dp))

        // A null callback hides both the row and its trailing spacer, so the time sits directly
        // under the title's spacer.
        if (onWorkUnionClick != null) {
            // The clickable area wraps only the label and the icon, so taps elsewhere in the
            // column do nothing.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { onWorkUnionClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.video_work_union),
                    color = Color.White,
                    fontSize = 11.sp,
                    textDecoration = TextDecoration.Underline
                )
                // The null content description leaves the text label beside the icon to be read by
                // accessibility services.
                Image(
                    painter = painterResource(id = R.mipmap.icon_dianji_default),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
        }

        Text(
            text = createTime,
            color = Color.White,
            fontSize = 11.sp
        )
    }
}
