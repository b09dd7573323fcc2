/*
 * Renders a static about page as one top-down column, centered horizontally, that fills the screen
 * on a white background: a top bar with a back button, the launcher icon, the app name, a version
 * line and a descriptive paragraph. All text except the version number and a leading indent comes
 * from string resources. The only interaction is the back action, which is forwarded to the
 * caller's onClose. The screen holds no state of its own.
 */
package cn.com.welvetra.page.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R
import cn.com.welvetra.ext.getVersionName
import cn.com.welvetra.ui.components.TopBarWithBack

@Composable
fun AboutScreen(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The back button does no navigation itself; it only calls onClose, so the caller decides
        // what closing the screen means.
        TopBarWithBack(title = stringResource(R.string.title_about), onBack = { onClose() })
        Spacer(Modifier.height(40.dp))
        // A null contentDescription makes accessibility services treat the icon as decorative and
        // skip it.
        Image(
            painter = painterResource(id = R.mipmap.ic_launcher),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(4.dp))
        )
        Spacer(Modifier.height(10.dp))
        Text(text = stringResource(id = R.string.app_name), fontSize = 16.sp, fontWeight = FontWeight.Black)
        Spacer(Modifier.height(10.dp))
        // The line is the localized label, one space, then whatever getVersionName returns for the
        // Context from LocalContext.current, which can only be read during composition.
        Text(text = stringResource(id = R.string.version) + " " + LocalContext.current.getVersionName(), fontSize = 14.sp, fontWeight = FontWeight.Light)
        Spacer(Modifier.height(20.dp))
        // The eight leading spaces indent only the paragraph's first line; fillMaxWidth with 16dp
        // horizontal padding keeps the text 16dp from each screen edge.
        Text(text = "        " + stringResource(id = R.string.setting_about_content), modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp), fontSize = 14.sp)
    }
}
