/*
 * Renders a settings screen for changing the phone number. It shows a top bar with a back action,
 * a title, a row with the current phone number from the account view model, a row with an SMS code
 * field and a bordered button, and a full-width button at the bottom. The user comes from
 * collecting the view model's wxUserFlow as Compose state, so the phone row recomposes whenever
 * the flow emits. The code field's text lives in an editable input state that the field's change
 * callback writes back into.
 */
package cn.com.welvetra.page.setting

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.R
import cn.com.welvetra.page.account.vm.AccountViewModel
import cn.com.welvetra.ui.components.JiageCircleButton
import cn.com.welvetra.ui.components.JiageTextField
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33

/**
 * model defaults to a view model supplied by Hilt, and onClose runs when the top bar's back action
 * fires.
 */
@Composable
fun SettingUpdatePhoneScreen(
    model: AccountViewModel = hiltViewModel(),
    onClose: () -> Unit
) {

    // With initial = null, the first compositions show no phone number until the flow delivers a
    // user.
    val wxUser by model.wxUserFlow.collectAsState(initial = null)

    // The code field reads its text from this state object, and each edit reaches it only through
    // updateText in onValueChange below.
    val smsCodeUserInput =
        rememberEditableUserInputState(hint = stringResource(id = R.string.setting_placeholder_code), "")

    // This 25.dp start inset is shared by the title, both rows and the bottom button's horizontal
    // padding, so changing it shifts them all together.
    val contentLeftOffset by remember {
        mutableStateOf(25.dp)
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopBarWithBack {
            onClose.invoke()
        }
        Text(
            text = stringResource(id = R.string.setting_update_phone),
            modifier = Modifier.padding(start = contentLeftOffset, top = 28.dp),
            fontSize = 24.sp
        )
        Spacer(modifier = Modifier.height(50.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = contentLeftOffset),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.setting_prefix_phone),
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.width(20.dp))
            // While wxUser is null, nothing follows the 20.dp spacer, so the row shows only its
            // label.
            wxUser?.let {
                Text(text = it.phone, fontSize = 18.sp)
            }
        }
        Spacer(modifier = Modifier.height(50.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = contentLeftOffset),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.setting_prefix_code),
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.width(20.dp))
            // weight(1f) gives the field all the width left after the label, the spacer and the
            // button, which keeps the button at the row's end.
            JiageTextField(
                modifier = Modifier.weight(1f),
                state = smsCodeUserInput, onValueChange = {
                    smsCodeUserInput.updateText(it)
                })
            // RoundedCornerShape(50) means 50 percent corners, which gives a pill-shaped 1.dp
            // border at a fixed 32.dp height. Its width follows its content.
            TextButton(
                onClick = { },
                modifier = Modifier
                    .wrapContentWidth()
                    .height(32.dp)
                    .border(1.dp, black33, RoundedCornerShape(50)),
                content = {
                })
        }
        // Horizontal padding of contentLeftOffset on both sides leaves equal 25.dp margins, so the
        // button fills the width between them.
        JiageCircleButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = contentLeftOffset),
            text = stringResource(id = R.string.next),
            textSize = 18.sp,
            onClick = {

            }
        )
    }
}
