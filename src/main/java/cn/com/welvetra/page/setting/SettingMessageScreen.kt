/*
 * Renders a message-settings screen: a top bar with a back action, then a white block whose tap
 * sends the user to the system's per-app details page, where notification permission is actually
 * changed. The onBack callback goes straight to TopBarWithBack, and the screen holds no state of
 * its own.
 */
package cn.com.welvetra.page.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA

@Composable
fun SettingMessageScreen(onBack: () -> Unit) {
    // The context is read once during composition and captured by the click lambda, which uses it
    // for both the package name and startActivity.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithBack(title = "消息设置", onBack = onBack)
        // clickable is on the whole inner Column, so tapping anywhere in the block opens settings,
        // including the spacers and hint text.
        Column(
            modifier = Modifier
                .background(Color.White)
                .clickable {
                    // Open this app's details page in the system settings
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name is the URI form the
                    // details-settings action uses to pick which app's page to show.
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    // Nothing is awaited after launching, and the screen does not re-read any
                    // setting when the user returns.
                    context.startActivity(intent)
                }, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth())
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both texts take weight 1f, so they split the space left after the icon evenly.
                // The action text is end-aligned within its half so it sits against the arrow.
                Text(
                    text = "新消息通知",
                    modifier = Modifier.weight(1f),
                    color = black33,
                    fontSize = 13.sp,
                )
                Text(
                    text = "去开启",
                    modifier = Modifier.weight(1f),
                    color = black33,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                )
                // A null contentDescription marks the arrow as decorative for accessibility
                // services.
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
            }
            Spacer(
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .background(Color.White)
            )
            // The 12dp bottom padding mirrors the 12dp top spacer, framing the block evenly.
            Text(
                text = "亲在手机系统“设置”-“应用管理”中进行修改",
                modifier = Modifier.padding(
                    start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp
                ),
                color = grayAA,
                fontSize = 11.sp
            )
            // A 0.5dp strip closes the block below the hint.
            Spacer(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth())
        }
    }
}
