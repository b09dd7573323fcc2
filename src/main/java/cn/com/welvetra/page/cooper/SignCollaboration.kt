/*
 * Shows a contract PDF and lets the user request an SMS code and sign with it.
 * SignCollaborationPage reads the view model's path, shows PdfPreview once that path is non-empty
 * and calls updatePath(sourceId). SignAction sits below the preview and keeps the typed code in
 * its own input state. It sends a code to the stored user phone on tap, and passes the id and the
 * code to viewModel.sign.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.PdfPreview
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.utils.UserManager
import cn.com.welvetra.utils.stringShowValue
import com.tencent.mm.opensdk.utils.Log

@Composable
fun SignCollaborationPage(
    navController: NavController,
    id: String?,
    sourceId: String,
    title: String?,
    viewModel: SignCollaborationViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    Log.d("cooper",id)
    // remember keeps the same path holder from the view model across recompositions, and the Box
    // below reads its current value through state.value.
    val state = remember { viewModel.path }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopBarWithBack(
            title = stringShowValue(title),
            onBack = onBack
        )
        // weight(1f) gives the preview all the height left after the top bar and the fixed 80dp
        // action row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // PdfPreview is composed only for a non-empty path, so an empty path leaves a blank
            // white area in place of the document.
            if (state.value.isNotEmpty()) {
                PdfPreview(Modifier.fillMaxSize(), state.value)
            }
        }
        // This call runs during composition, so it is made again with the same sourceId every time
        // this Column recomposes, not just once.
        viewModel.updatePath(sourceId)
        // The nullable id is passed on unchanged; SignAction turns null into an empty string when
        // signing.
        SignAction(viewModel = viewModel,id)
    }
}

/**
 * Bottom row with the code field, the code request button and the sign button, laid out left to
 * right.
 */
@Composable
fun SignAction(viewModel: SignCollaborationViewModel,id:String?){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = 20.dp, end = 20.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The sign button's click handler reads smsInputState.text again when tapped, so it
        // submits the latest typed code and not the smsText value read during this composition.
        val smsInputState = rememberEditableUserInputState(hint = "验证码", initialText = "")
        val smsText = smsInputState.text
        InputFiled(
            modifier = Modifier
                .height(30.dp)
                .width(120.dp)
                .padding(end = 16.dp)
                .background(grayE6, RoundedCornerShape(5.dp)),
            textStyle = TextStyle.Default.copy(color = black33, fontSize = 12.sp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            value = smsText,
            onValueChange = {
                smsInputState.updateText(it)
            },
            placeholder = {
                Text(
                    text = smsInputState.hint,
                    modifier = Modifier.padding(start = 4.dp, bottom = 4.dp),
                    color = grayAA,
                    fontSize = 12.sp
                )
            },
        )
        Box(
            modifier = Modifier
                .height(28.dp)
                .wrapContentWidth()
                .background(Color.White, RoundedCornerShape(4.dp))
                .border(
                    width = 0.5.dp,
                    color = black33,
                    shape = RoundedCornerShape(50.dp)
                )
                .clickable {
                    // Falls back to an empty string when userData or its phone is null, so a
                    // request is still sent.
                    val phone = UserManager.userData?.phone ?: ""
                    // 发送验证码逻辑
                    viewModel.sendVerifyCode(phone)
                },
            contentAlignment = Alignment.Center
        ) {
            // The label shows the remaining count only when the value differs from both
            // countDownTime and 0. For example, with countDownTime 60, a value of 60 or 0 shows
            // the prompt, and 42 shows "42".
            Text(
                text = if (viewModel.countDownValue.value != viewModel.countDownTime && viewModel.countDownValue.value != 0) viewModel.countDownValue.value.toString() else "获取验证码",
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                color = black33,
                fontSize = 12.sp
            )
        }

        // The weighted spacer takes the free width, pushing the sign button to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // A null id is sent as an empty string, together with the current code text.
        JiageButton(text = "签署合同" , onClick = { viewModel.sign(id?:"", smsInputState.text) })
    }
}
