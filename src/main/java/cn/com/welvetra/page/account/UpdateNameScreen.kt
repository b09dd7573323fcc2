/*
 * Lets the user edit their nickname. It observes the user from the view model's flow and seeds an
 * editable input with the current nickname. It also tracks whether the typed text differs from
 * that nickname. The top bar's save action is usable only after such a change; it sends the input
 * text to updateNickName and then closes the screen through onClose.
 */
package cn.com.welvetra.page.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cn.com.welvetra.R
import cn.com.welvetra.page.account.vm.AccountViewModel
import cn.com.welvetra.ui.components.SettingInputBar
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.theme.grayEE

@Composable
fun UpdateNameScreen(
    viewModel: AccountViewModel,
    onClose: () -> Unit,
) {
    // Collection follows the lifecycle, and it starts as null, so the nickname reads as empty
    // until the flow emits a user.
    val user by viewModel.wxUserFlow.collectAsStateWithLifecycle(initialValue = null)

    // Falls back to an empty string when there is no user yet, so the comparison and the input
    // seed never see null.
    val nickName = user?.nickName ?: ""

    // Save is only enabled once the input differs from the current nickname
    var isChange by remember { mutableStateOf(false) }

    // The input starts out with the current nickname as its text.
    val inputState = rememberEditableUserInputState(
        stringResource(R.string.profiler_hint_name), nickName
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(grayEE),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box's colour and its clickability both depend on isChange. On click, updateNickName
        // runs before onClose, so the edit is handed to the view model before the screen closes.
        TopBarWithBack(
            onBack = { onClose() },
            title = stringResource(R.string.title_update_name),
            actions = {
                Box(
                    modifier = Modifier
                        .size(45.dp, 26.dp)
                        .background(
                            color = if (isChange) black33 else grayE6,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .clickable(
                            enabled = isChange,
                            onClick = {
                                viewModel.updateNickName(inputState.text)
                                onClose()
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The label turns grey when saving is disabled.
                    Text(
                        text = stringResource(R.string.save),
                        color = if (isChange) Color.White else grayAA,
                        fontSize = 14.sp
                    )
                }
            }
        )

        // isChange is recomputed on every edit. With nickname "Ann", typing "Anna" enables save,
        // and deleting back to "Ann" disables it again.
        SettingInputBar(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            state = inputState,
            onValueChange = {
                isChange = nickName != it
            }
        )
    }
}
