package cn.com.welvetra.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cn.com.welvetra.R
import cn.com.welvetra.page.login.WebUrlScreen
import cn.com.welvetra.utils.JG_PRIVACY_PROTOCOL

/**
 * Privacy settings: shows the privacy protocol page under the row's own title.
 */
@Composable
fun SettingPrivacyScreen(onClose: () -> Unit) {
    WebUrlScreen(
        title = stringResource(id = R.string.setting_privacy),
        url = JG_PRIVACY_PROTOCOL,
        onClose = onClose
    )
}
