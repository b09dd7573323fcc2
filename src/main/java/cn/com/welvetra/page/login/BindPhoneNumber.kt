/*
 * Renders a screen where the user enters a phone number and a numeric verification code, then
 * submits both to the view model. Typed text lives in two input states remembered in this
 * composition. The view model supplies only a countdown value and receives two actions:
 * sendVerifyCode and bindPhoneByWx. The code button works only while the countdown is zero, and
 * its label shows the remaining count otherwise. Taps read the current text of the input states at
 * the moment of the click.
 */
package cn.com.welvetra.page.login

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R
import cn.com.welvetra.ext.isMobileNO
import cn.com.welvetra.ext.isNumber
import cn.com.welvetra.page.login.vm.LoginViewModel
import cn.com.welvetra.ui.components.JiageTextField
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77

@Composable
fun BindPhoneNumber(
    viewModel: LoginViewModel
) {
    // Remembered across recompositions, so typed text survives redraws. It starts empty with a
    // resource hint. The code button and the finish button both read its text when clicked.
    val phoneInputState =
        rememberEditableUserInputState(
            hint = stringResource(id = R.string.login_hint_phone),
            initialText = ""
        )
    val vCodeInputState =
        rememberEditableUserInputState(
            hint = stringResource(id = R.string.login_hint_vcode),
            initialText = ""
        )
    // remember keeps the same State object from the view model, and the by delegate reads its
    // value. Each change to countDownValue recomposes this screen, which refreshes both the
    // button's enabled flag and its label.
    val countDown by remember { viewModel.countDownValue }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.login_bind_phone),
            modifier = Modifier
                .fillMaxWidth()
                .absolutePadding(left = 24.dp, top = 100.dp),
            style = TextStyle(
                color = black33,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .absolutePadding(
                    left = 24.dp,
                    top = 24.dp,
                    right = 24.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "手机号",
                style = TextStyle(
                    color = black33,
                    fontSize = 14.sp
                )
            )
            // The numeric keyboard is only a hint. Any edit whose text fails isNumber() is
            // discarded, so the field keeps its previous text and pasted non-digit input never
            // reaches the state.
            JiageTextField(
                modifier = Modifier.fillMaxWidth(),
                state = phoneInputState,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = {
                    if (it.isNumber()) {
                        phoneInputState.updateText(it)
                    }
                },
                prefix = {},
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .absolutePadding(
                    left = 24.dp,
                    top = 24.dp,
                    right = 24.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "验证码",
                style = TextStyle(
                    color = black33,
                    fontSize = 14.sp
                )
            )
            // The same digit filter applies to the code field. Its suffix slot hosts the
            // request-code button, which shares the countdown read above.
            JiageTextField(
                modifier = Modifier.fillMaxWidth(),
                state = vCodeInputState,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = {
                    if (it.isNumber()) {
                        vCodeInputState.updateText(it)
                    }
                },
                prefix = {},
                suffix = {
                    val context = LocalContext.current
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFFD8D8D8))
                            .padding(start = 10.dp, top = 5.dp, end = 9.dp, bottom = 6.dp)
                            .clickable(enabled = countDown == 0) {
                                // LocalContext is read in the composable suffix body because a
                                // CompositionLocal cannot be read inside the click lambda, so the
                                // Toast uses the captured context. A number that fails
                                // isMobileNO() shows the Toast and does not call the view model.
                                // Taps do nothing while countDown is non-zero because of the
                                // enabled flag.
                                if (phoneInputState.text.isMobileNO()) {
                                    viewModel.sendVerifyCode(phoneInputState.text)
                                } else Toast
                                    .makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT)
                                    .show()
                            }
                    ) {
                        // The label text depends on countDown. When countDown is 45, it shows the
                        // resend string followed by 45. When countDown is 0, it shows login_vhint
                        // and the button becomes clickable again.
                        Text(
                            text = if (countDown > 0) "${stringResource(id = R.string.resend)}$countDown"
                            else stringResource(id = R.string.login_vhint),
                            color = gray77,
                            fontSize = 12.sp
                        )
                    }
                }
            )
        }
        // Padding is applied before background, so the black fill sits 24dp inside the row's outer
        // edge and acts as a margin. The click area also lies within that padding.
        Row(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(black33)
                .clickable {
                    // Passes whatever text the two fields hold at tap time, with no validation or
                    // countdown check on this path.
                    viewModel.bindPhoneByWx(phoneInputState.text, vCodeInputState.text)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.login_finish),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                )
            )
        }
    }
}
