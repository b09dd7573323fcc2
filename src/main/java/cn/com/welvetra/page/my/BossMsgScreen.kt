/*
 * Builds a feedback form where the user writes a message, optionally attaches images and a phone
 * number, and submits it. BossMsgScreen stacks a top bar with a back action over ScreenContent,
 * and both the back action and the submit button end in the same onClose callback. ScreenContent
 * keeps the message and phone text in two remembered editable input states, while attached images
 * live in an ImageUploadViewModel. On submit, the current text of both states and that view
 * model's image list go to BossMessageViewModel, then onClose runs.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.R
import cn.com.welvetra.page.my.vm.BossMessageViewModel
import cn.com.welvetra.ui.components.ImageUploadBar
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.vm.ImageUploadViewModel

@Composable
fun BossMsgScreen(onClose: () -> Unit) {
  Column(modifier = Modifier.background(Color.White)) {
    // The trailing lambda is the back action and only forwards to onClose, so leaving this way
    // closes the screen without submitting what was typed.
    TopBarWithBack(title = stringResource(R.string.title_boss_msg)) {
      onClose()
    }

    ScreenContent(onClose = onClose)
  }
}

/**
 * Both view models default to hiltViewModel(), so a caller normally passes only onClose. The one
 * ImageUploadViewModel instance then serves both ImageUploadBar and the submit click.
 */
@Composable
fun ScreenContent(
  imgUploadViewModel: ImageUploadViewModel = hiltViewModel(),
  messageViewModel: BossMessageViewModel = hiltViewModel(),
  onClose: () -> Unit
) {
  // The second positional argument is the starting text, so both fields open empty and show their
  // hint as the placeholder until the user types.
  val contentState = rememberEditableUserInputState(
    hint = "请填写15个字以上的问题描述以便我们提供更好的帮助",
    ""
  )
  val phoneState = rememberEditableUserInputState(
    hint = "便于我们与您联系（选填）",
    ""
  )
  Column(
    modifier = Modifier
      .background(Color.White)
      .fillMaxSize()
  ) {

    Box(
      modifier = Modifier
        .background(grayE6)
        .fillMaxWidth()
        .padding(start = 16.dp, end = 0.dp, top = 4.dp, bottom = 4.dp),
      contentAlignment = Alignment.TopStart
    ) {
      Text(
        "有好的建议和想法，想和Boss聊，欢迎留言", color = grayAA, fontSize = 12.sp
      )
    }

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 0.dp)
    ) {

      // The fixed 195 dp bordered box gives the description field a set area. With maxLines at
      // Int.MAX_VALUE, the text can wrap over as many lines as it needs inside that box.
      Box(
        Modifier
          .border(0.5.dp, grayE6, RoundedCornerShape(4.dp))
          .fillMaxWidth()
          .height(195.dp)
          .padding(8.dp), contentAlignment = Alignment.TopStart
      ) {
        InputFiled(
          modifier = Modifier.padding(4.dp),
          value = contentState.text,
          onValueChange = { newValue ->
            contentState.updateText(newValue)
          },
          placeholder = {
            Text(
              contentState.hint,
              modifier = Modifier.padding(0.dp), color = grayAA, fontSize = 12.sp
            )
          },
          maxLines = Int.MAX_VALUE,
        )
      }

      Spacer(Modifier.height(20.dp))
      Text(
        "请提供问题相关截图或照片（选填）", color = black33, fontSize = 12.sp
      )

      Spacer(Modifier.height(20.dp))
      // ImageUploadBar gets the same imgUploadViewModel that the submit click later reads
      // imageList from, so the images managed here are the ones passed on.
      ImageUploadBar(Modifier, imgUploadViewModel)
      Spacer(Modifier.height(20.dp))

      Text(
        "联系电话", color = black33, fontSize = 12.sp
      )
      Spacer(Modifier.height(16.dp))

      // The phone field sits in a 24 dp by 175 dp box. KeyboardType.Number only chooses which soft
      // keyboard appears for it.
      Box(
        Modifier
          .height(24.dp)
          .width(175.dp)
          .border(0.5.dp, grayAA, RoundedCornerShape(0.dp)), contentAlignment = Alignment.TopStart
      ) {
        InputFiled(
          value = phoneState.text,
          onValueChange = { newValue -> phoneState.updateText(newValue) },
          placeholder = {
            Text(
              phoneState.hint,
              modifier = Modifier.padding(0.dp), color = grayAA, fontSize = 11.sp
            )
          },
          maxLines = Int.MAX_VALUE,
          keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
          )
        )
      }

      Spacer(Modifier.height(40.dp))
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // This Text acts as the submit button. Because clickable comes after the 4 dp top padding,
        // the tap area is the 197 by 28 dp region below that padding.
        Text(
          "提交",
          modifier = Modifier
            .width(197.dp)
            .height(32.dp)
            .background(black33, RoundedCornerShape(4.dp))
            .padding(start = 0.dp, end = 0.dp, top = 4.dp, bottom = 0.dp)
            .clickable {
              // The call reads the text of both input states and the image list as they are at the
              // moment of the tap. The phone text may be empty, since that field is optional.
              messageViewModel.submitBossMessage(
                content = contentState.text,
                phone = phoneState.text,
                imageList = imgUploadViewModel.imageList
              )
              // onClose is called straight after submitBossMessage returns, and this code checks
              // no result before closing the screen.
              onClose()
            },
          color = Color.White,
          fontSize = 16.sp,
          textAlign = TextAlign.Center
        )
      }
    }
  }
}
