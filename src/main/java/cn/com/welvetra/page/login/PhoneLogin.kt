/*
 * Builds the phone-number login screen, with an SMS verification-code request, a WeChat sign-in
 * icon and a link to the one-click login route. The field texts live in local input states.
 * LoginViewModel holds the countdown and the privacy-agreement flag, and it performs
 * sendVerifyCode, login and wxAuth. Both the login button and the WeChat icon check
 * privateCheckState first. If it is unticked, they record which path was taken in pendingWx and
 * open the agreement dialog, whose confirm button ticks the flag and resumes that path.
 */
package cn.com.welvetra.page.login

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import cn.com.welvetra.R
import cn.com.welvetra.ext.isMobileNO
import cn.com.welvetra.ext.isNumber
import cn.com.welvetra.page.login.navigation.navigationToOnClickLogin
import cn.com.welvetra.page.login.vm.LoginViewModel
import cn.com.welvetra.ui.components.JiageCircleButton
import cn.com.welvetra.ui.components.JiageTextField
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.secondary

@Composable
fun PhoneLoginScreen(viewModel: LoginViewModel, navHostController: NavHostController) {
    // Holds the phone text, starting empty with a hint from resources. It changes only through
    // updateText in the filtering onValueChange below, and it feeds btnEnable, the send-code click
    // and both login calls.
    var phoneInputState = rememberEditableUserInputState(stringResource(R.string.login_hint_phone), "")
    var vCodeInputState = rememberEditableUserInputState(stringResource(R.string.login_hint_vcode), "")
    val btnEnable by remember(phoneInputState.text, vCodeInputState) {
        derivedStateOf {
            // The login button is enabled only when the phone text passes isMobileNO and the code
            // text is non-empty. For example, a filled code with an empty phone field leaves it
            // disabled.
            phoneInputState.text.isMobileNO() && vCodeInputState.text.isNotEmpty()
        }
    }
    // Shows the agreement AlertDialog at the end of the column. The login button and the WeChat
    // icon set it only while privateCheckState is false, and either dialog button or a dismissal
    // clears it.
    val showDialog = remember { mutableStateOf(false) }
    // Which action opened the dialog, so agreeing can continue it.
    val pendingWx = remember { mutableStateOf(false) }

    // Remembered once, so this composable keeps reading the same countDownValue object from the
    // view model. Its value gates the send-code chip and builds the chip's label.
    val countDownValue = remember {
        viewModel.countDownValue
    }
    // Both fields share this one instance to ask for a numeric keyboard. It only picks the
    // keyboard, so the phone field still filters its own input.
    val numberKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.login_phone_title),
            modifier = Modifier.padding(top = 105.dp),
            color = black33,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.login_phone_subtitle),
            modifier = Modifier.padding(top = 12.dp),
            color = black33,
            fontSize = 14.sp
        )
        // weight(1f) gives this inner column the height left after the titles, the WeChat icon and
        // the agreement row, which pushes those last two to the bottom.
        Column(
            modifier = Modifier
                .padding(start = 39.dp, end = 34.dp, bottom = 20.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .weight(1f), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An edit is kept only if isNumber accepts it or it is empty; any other edit is
            // dropped and the field keeps its earlier text. The "+86" prefix is display only and
            // never becomes part of the text sent to the view model.
            JiageTextField(
                Modifier.fillMaxWidth(),
                state = phoneInputState,
                keyboardOptions = numberKeyboardOptions,
                onValueChange = {
                    if (it.isNumber() || it.isEmpty())
                        phoneInputState.updateText(it)
                },
                prefix = { Text(text = "+86", color = black33) }
            )
            // The code field passes every edit through unfiltered. Its suffix is a grey chip that
            // requests a code.
            JiageTextField(
                Modifier.fillMaxWidth(),
                state = vCodeInputState,
                keyboardOptions = numberKeyboardOptions,
                onValueChange = { vCodeInputState.updateText(it) },
                suffix = {
                    val context = LocalContext.current
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFFD8D8D8))
                            .padding(start = 10.dp, top = 5.dp, end = 9.dp, bottom = 6.dp)
                            .clickable(enabled = countDownValue.value == 0) {
                                // The click is enabled only while countDownValue is 0. It sends a
                                // code for a phone that passes isMobileNO, or otherwise shows a
                                // short toast without calling the view model.
                                if (phoneInputState.text.isMobileNO()) {
                                    viewModel.sendVerifyCode(phoneInputState.text)
                                } else {
                                    Toast
                                        .makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }) {
                        // While the countdown is positive, the label is the resend string followed
                        // by the number, so 42 shows the resend text then "42". At 0 it goes back
                        // to login_vhint.
                        Text(
                            text = if (countDownValue.value > 0) "${stringResource(R.string.resend)}${countDownValue.value}" else stringResource(
                                R.string.login_vhint
                            ), color = gray77,
                            fontSize = 12.sp
                        )
                    }
                }
            )
            // With the agreement ticked, the button logs in at once with both field texts.
            // Otherwise it marks phone login as the pending action and opens the dialog instead.
            JiageCircleButton(
                Modifier.fillMaxWidth().padding(top = 90.dp),
                text = stringResource(R.string.text_login),
                enable = btnEnable,
                onClick = {
                    if (viewModel.privateCheckState.value) {
                        viewModel.login(phoneInputState.text, vCodeInputState.text)
                    } else {
                        pendingWx.value = false
                        showDialog.value = true
                    }
                },
            )
            // Right-aligned row whose whole area, text and arrow together, opens the one-click
            // login route.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.End)
                    .clickable {
                        navHostController.navigationToOnClickLogin()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.login_hint_onelogin),
                    color = black33,
                    fontSize = 14.sp
                )
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                )
            }
            // Decorative bubble image under the link, aligned to the end and without a content
            // description.
            Image(
                painter = painterResource(id = R.mipmap.land_bubbles_default),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 13.dp)
                    .size(118.dp, 30.dp)
                    .align(Alignment.End),
            )
        }
        // Tint Unspecified keeps the image's own colours. The agreement gate matches the login
        // button, except that it sets pendingWx to true so that confirming resumes wxAuth.
        Icon(
            painter = painterResource(id = R.mipmap.log_wechat_default),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 30.dp)
                .size(40.dp)
                .clickable {
                    if (viewModel.privateCheckState.value) {
                        viewModel.wxAuth()
                    } else {
                        pendingWx.value = true
                        showDialog.value = true
                    }
                },
            tint = Color.Unspecified,
        )
        // The checkbox both shows and writes privateCheckState, the same flag that the login
        // button and the WeChat icon read and that the dialog's confirm sets.
        PrivateAgreement(
            modifier = Modifier.padding(bottom = 64.dp),
            checked = viewModel.privateCheckState.value,
            navHostController = navHostController,
            onCheckedChange = {
                viewModel.privateCheckState.value = it
            }
        )
        // Agreeing ticks privateCheckState and continues the action that opened the dialog.
        // Disagreeing only closes it, so the user still has to tick the agreement.
        if (showDialog.value) {
            // A tap outside or a back press goes through onDismissRequest. Like the disagree
            // button, it only hides the dialog and leaves pendingWx and the flag as they were.
            AlertDialog(onDismissRequest = { showDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showDialog.value = false
                        viewModel.privateCheckState.value = true
                        if (pendingWx.value) {
                            viewModel.wxAuth()
                        } else {
                            // Uses the field texts as they stand when the dialog is confirmed.
                            viewModel.login(phoneInputState.text, vCodeInputState.text)
                        }
                    }) {
                        // Confirm button label, shown in the theme's secondary colour.
                        Text(text = "同意", color = secondary)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog.value = false }) {
                        // Disagree button label, shown in black33.
                        Text(text = "不同意", color = black33)
                    }
                },
                text = {
                    Text(
                        text = "需要阅读并同意《用户协议》隐私政策》并使用本机号码登录",
                        color = black33,
                        fontSize = 15.sp
                    )
                }
            )
        }
    }
}
