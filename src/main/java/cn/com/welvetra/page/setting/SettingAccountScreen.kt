/*
 * Shows the account settings list: a top bar whose back action calls onClose, then two tappable
 * rows, each followed by a gray divider. Each row passes a route string from SettingDestination to
 * onNavToRoute, so the caller performs the navigation.
 */
package cn.com.welvetra.page.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cn.com.welvetra.R
import cn.com.welvetra.destination.SettingDestination
import cn.com.welvetra.ui.components.BaseSettingBar
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.grayEE

@Composable
fun SettingAccountScreen(onClose: () -> Unit, onNavToRoute: (String) -> Unit) {
    // The bare Modifier leaves the column at the size of its children, with no background of its
    // own.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithBack(
            title = stringResource(id = R.string.title_setting_account),
            onBack = { onClose() }
        )
        // The host's navigator must recognize the route values passed here, or the tap will lead
        // nowhere.
        BaseSettingBar(
            title = stringResource(id = R.string.setting_bind_third),
            onClick = { onNavToRoute(SettingDestination.BindThird.route) })
        Divider(color = grayEE)
        BaseSettingBar(
            title = stringResource(id = R.string.setting_update_phone),
            onClick = { onNavToRoute(SettingDestination.UpdatePhone.route) })
        Divider(color = grayEE)
    }
}
