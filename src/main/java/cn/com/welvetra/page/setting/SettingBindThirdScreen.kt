/*
 * Renders a settings page listing one third-party binding, under a back-enabled top bar, for the
 * txt_wx entry. It reads the binding state from BindThirdViewModel's openid and nickname flows.
 * Tapping the row sets a remembered flag that shows an AlertDialog, and any dialog button or
 * outside dismissal clears it again.
 */
package cn.com.welvetra.page.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.R
import cn.com.welvetra.page.setting.vm.BindThirdViewModel
import cn.com.welvetra.ui.components.BaseSettingBar
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayEE

@Composable
fun SettingBindThirdScreen(bindThirdViewModel: BindThirdViewModel=hiltViewModel(),
    onClose:()->Unit
)
{
    // Until the flow emits, the initial "" applies, so the row first shows the unbinding text.
    val wxopenid=bindThirdViewModel.openIdFlow.collectAsState("")
    val nickname=bindThirdViewModel.nickNameFlow.collectAsState("")
    // remember keeps the flag across recompositions, but not across activity recreation, because
    // it is not rememberSaveable.
    val requestDialog = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        TopBarWithBack(title = stringResource(id = R.string.title_bind_third), onBack = { onClose() } )

        BaseSettingBar(stringResource(id = R.string.txt_wx), onClick = {
                      requestDialog.value=true
        }) {
            // Only the openid decides the label: an empty or null openid shows the unbinding text,
            // while openid "abc" with nickname "" shows an empty label.
            Text(text = if(wxopenid.value.isNullOrEmpty()) stringResource(id = R.string.txt_unbinding) else nickname.value,
                color= gray77, fontSize = 16.sp)
        }
        Divider(color = grayEE)
    }
    // The dialog is composed only while the flag is true, so setting it false removes the dialog
    // on the next recomposition.
    if(requestDialog.value){
        AlertDialog(
            onDismissRequest = { requestDialog.value = false },
            confirmButton = {
                TextButton(onClick = { requestDialog.value = false },) {

                }
            },
            dismissButton = {
                TextButton(onClick = { requestDialog.value = false },) {

                }
            },
            title = {

            },
            text = {

            },
            textContentColor = gray77
        )

    }

}
