/*
 * Builds the settings page as one vertical column: a top bar with a back action, a list of setting
 * rows, an account cancellation button and a logout button pinned near the bottom. Each row only
 * hands a route string to onNavToRoute, so the caller owns the actual navigation, and the back
 * action calls onClose. The two account operations go to the injected SettingViewModel.
 * cancelAccount runs only after the user confirms in a dialog, while loginOut runs directly on
 * tap. A single remembered boolean links the cancellation button to the dialog's visibility.
 */
package cn.com.welvetra.page.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.BuildConfig
import cn.com.welvetra.R
import cn.com.welvetra.destination.SettingDestination
import cn.com.welvetra.destination.WebDestination
import cn.com.welvetra.page.setting.vm.SettingViewModel
import cn.com.welvetra.ui.components.BaseSettingBar
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.grayEE
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.OrangeFF9955

@Composable
fun SettingScreen(
    model: SettingViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onNavToRoute: (String) -> Unit
) {
    // Held with remember so the flag survives recomposition. Plain remember does not keep it
    // across activity recreation, so an open dialog closes when the activity is recreated.
    val showDialogState = remember {
        mutableStateOf(false)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithBack(title = stringResource(id = R.string.title_setting), onBack = {
            onClose()
        })
        // Unlike the rows below it, this row passes a literal route string instead of a
        // SettingDestination route.
        BaseSettingBar(title = stringResource(id = R.string.setting_update_profiler), onClick = {
            onNavToRoute("account_graph")
        })
        Divider(color = grayEE)
        BaseSettingBar(
            title = stringResource(id = R.string.setting_account),
            onClick = { onNavToRoute(SettingDestination.Account.route) })
        Divider(color = grayEE)
        BaseSettingBar(
            title = stringResource(id = R.string.setting_address),
            onClick = { onNavToRoute(SettingDestination.Address.route) })
        Divider(color = grayEE)
        BaseSettingBar(
            title = stringResource(id = R.string.setting_message),
            onClick = { onNavToRoute(SettingDestination.Message.route) })
        Divider(color = grayEE)
        BaseSettingBar(title = stringResource(id = R.string.setting_privacy),
            onClick = { onNavToRoute(SettingDestination.Privacy.route) })
        Divider(color = grayEE)
        // The web page rows build the route by appending a query with url and title parameters to
        // the WebUrl route. The values are not URL-encoded here, so whatever parses the route
        // receives them exactly as written.
        BaseSettingBar(title = "隐私政策", onClick = {
            onNavToRoute(WebDestination.WebUrl.route + "?url=https://app.example/privacy&title=示例隐私政策")
        })
        Divider(color = grayEE)
        BaseSettingBar(title = "服务协议", onClick = {
            onNavToRoute(WebDestination.WebUrl.route + "?url=https://app.example/service&title=示例服务协议")
        })
        Spacer(modifier = Modifier.height(10.dp))
        // The trailing lambda supplies the content shown at the row's end, here the app's version
        // name from BuildConfig.
        BaseSettingBar(title = stringResource(id = R.string.setting_about),
            onClick = { onNavToRoute(SettingDestination.About.route) }) {
            Text(text = BuildConfig.VERSION_NAME, fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.height(18.dp))
        // Account cancellation entry; the actual cancellation is confirmed in the dialog below
        Box(modifier = Modifier.fillMaxWidth().padding(end = 16.dp)) {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .width(80.dp)
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .clickable {
                        // Only flips the flag; nothing is cancelled until the confirm button in
                        // the dialog is tapped.
                        showDialogState.value = true
                    }
                    .align(Alignment.CenterEnd)
            ) {
                Text(
                    text = "注销",
                    modifier = Modifier.align(Alignment.Center),
                    color = OrangeFF9955,
                    fontSize = 14.sp
                )
            }
        }
        // The dialog is in the composition only while the flag is true. Dismissing outside it,
        // tapping cancel or confirming all reset the flag to false, which removes the dialog on
        // the next recomposition.
        if (showDialogState.value) {
            // Confirm calls cancelAccount and then closes the dialog. The call's outcome isn't
            // observed in this composable, so the screen itself does not change based on the
            // result.
            AlertDialog(
                onDismissRequest = {
                    showDialogState.value = false
                },
                confirmButton = {
                    TextButton(onClick = {
                        model.cancelAccount()
                        showDialogState.value = false
                    }) {
                        Text(text = "确定", color = OrangeFF9955)
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        showDialogState.value = false
                    }) {
                        Text(text = "取消", color = black33, fontSize = 14.sp)
                    }
                },
                text = {
                    Text(text = "注销后该帐号资料信息将无法恢复", fontSize = 15.sp, color = black33)
                }
            )
        }
        // The weighted spacer takes all height left in the column, pushing the logout button and
        // its bottom margin to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // Logout calls the view model directly with no confirmation step, unlike account
        // cancellation.
        JiageButton(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 100.dp), text = stringResource(id = R.string.login_out), onClick = {
            model.loginOut()
        })
        Spacer(modifier = Modifier.height(30.dp))
    }
}
