/*
 * Builds the one-click login screen in Compose and the privacy-consent dialog it can show.
 * OneClickLoginScreen reads and writes state held in LoginViewModel: privateCheckState gates the
 * one-click and WeChat actions, and showPrivateDialogState, together with an unchecked agreement,
 * brings up PrivateDialog. Navigation to phone login and to agreement web pages goes through
 * NavHostController extension functions. PrivateDialog reports back only through its three
 * callbacks, so the screen decides what agree and cancel do. A local showHelp flag drives a
 * separate reminder dialog when a gated action is tried before the agreement is checked.
 */
package cn.com.welvetra.page.login

import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlin.system.exitProcess

import cn.com.welvetra.R
import cn.com.welvetra.page.login.navigation.navigationToPhoneLogin
import cn.com.welvetra.page.login.navigation.navigationToWebUrl
import cn.com.welvetra.page.login.vm.LoginViewModel
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.theme.black33

/**
 * Recomposes when the view model's state values it reads change. The layout stacks the logo, the
 * titles, a weighted middle section, a row of login icons and the agreement checkbox from top to
 * bottom.
 */
@Composable
fun OneClickLoginScreen(
    viewModel: LoginViewModel,
    navHostController: NavHostController
) {
    // Screen-local flag, kept across recompositions by remember but reset if the composable leaves
    // composition; true shows the reminder dialog at the end of this function.
    var showHelp by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.mipmap.logo_152),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 118.dp)
                .size(76.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        Text(
            text = stringResource(id = R.string.login_title1),
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 10.sp
        )
        Text(
            text = stringResource(id = R.string.login_title2),
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 10.sp
        )
        // weight(1f) lets this section take all the height left after the fixed items, which
        // pushes the icon row and the agreement to the bottom of the screen.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.login_servicetitle),
                modifier = Modifier.padding(top = 5.dp),
                color = Color.LightGray,
                fontSize = 12.sp
            )
            // One-click login goes ahead only when the agreement is checked; otherwise the tap
            // opens the reminder and nothing is sent to the view model.
            JiageButton(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, top = 60.dp, bottom = 28.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                text = stringResource(id = R.string.login_onelogin),
                onClick = {
                    if (viewModel.privateCheckState.value) {
                        viewModel.mobilePhoneRequest()
                    } else {
                        showHelp = true
                    }
                }
            )
            // Unlike the one-click and WeChat actions, this link to phone login is not gated by
            // the agreement checkbox.
            Row(
                modifier = Modifier.clickable {
                    navHostController.navigationToPhoneLogin()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.login_other),
                    fontSize = 12.sp
                )
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, null, Modifier.size(15.dp))
            }
        }
        Row(
            modifier = Modifier.padding(bottom = 30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Tint Unspecified keeps the bitmap's own colors instead of the default icon tint. A
            // tap runs the same agreement gate as the one-click button before starting WeChat
            // authorization.
            Icon(
                painter = painterResource(id = R.mipmap.log_wechat_default),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable {
                        if (viewModel.privateCheckState.value) {
                            viewModel.wxAuth()
                        } else {
                            showHelp = true
                        }
                    },
                tint = Color.Unspecified
            )
            // Same destination as the text link above, and also reachable without checking the
            // agreement.
            Icon(
                painter = painterResource(id = R.mipmap.log_phone_default),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 69.dp)
                    .size(40.dp)
                    .clickable {
                        navHostController.navigationToPhoneLogin()
                    },
                tint = Color.Unspecified
            )
        }
        // The checkbox writes straight into privateCheckState, the value that the gated actions
        // and the privacy dialog condition read.
        PrivateAgreement(
            modifier = Modifier.padding(bottom = 64.dp),
            checked = viewModel.privateCheckState.value,
            navHostController = navHostController,
            onCheckedChange = {
                viewModel.privateCheckState.value = it
            })
        //隐私弹窗
        if (viewModel.showPrivateDialogState.value && !viewModel.privateCheckState.value) {
            // Shown only while the agreement is unchecked, so checking it hides the dialog even if
            // showPrivateDialogState stays true. Agree only clears the flag and does not tick the
            // checkbox. Cancel clears it and then ends the whole process with exitProcess(0), so
            // the app closes rather than just the dialog. Links open in-app web pages through
            // navigationToWebUrl with the tapped title and URL.
            AlertDialog(
                onDismissRequest = { viewModel.showPrivateDialogState.value = false },
                content = {
                    PrivateDialog(navToUrl = { title: String, url: String ->
                        navHostController.navigationToWebUrl(title, url)
                    }, agree = {
                        viewModel.showPrivateDialogState.value = false
                    }, cancel = {
                        viewModel.showPrivateDialogState.value = false
                        exitProcess(0)
                    })
                })
        }
        if (showHelp) {
            // Both buttons and a tap outside the dialog only clear showHelp; none of them checks
            // the agreement for the user.
            AlertDialog(
                onDismissRequest = { showHelp = false },
                confirmButton = {
                    TextButton(onClick = {
                        showHelp = false
                    }) {
                        Text(text = "确认")
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        showHelp = false
                    }) {
                        Text(text = "取消")
                    }
                },
                text = {
                    Text(text = "为保证更好的用户体验，请先勾选同意用户协议。")
                })
        }
    }

}

/**
 * Renders the consent body: a heading, an agreement sentence with two tappable links, and agree
 * and cancel buttons. It keeps no state of its own.
 */
@Composable
fun PrivateDialog(navToUrl: (title: String, url: String) -> Unit, agree: () -> Unit, cancel: () -> Unit) {
    Column(
        modifier = Modifier.background(Color.White, RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = "欢迎使用示例应用", color = black33, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(20.dp))
        // The URL/TITLE annotations are left open so each one covers the rest of the text
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            ) {
                append("为保障您的权益，使用示例应用前请审慎阅读并同意")
            }
            // Pushed without a matching pop, so this URL and the TITLE below stay open to the end
            // of the text. They therefore also cover the separator and the second link.
            pushStringAnnotation(
                tag = "URL",
                annotation = "https://terms.example/service"
            )
            pushStringAnnotation(
                tag = "TITLE",
                annotation = stringResource(id = R.string.priv_agree_1)
            )
            withStyle(
                style = SpanStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(id = R.string.priv_agree_1))
            }
            withStyle(
                style = SpanStyle(
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            ) {
                append(stringResource(id = R.string.and))
            }
            // Nested inside the still-open first pair; from here on, every offset falls inside two
            // URL and two TITLE annotations.
            pushStringAnnotation(
                tag = "URL",
                annotation = "https://terms.example/privacy"
            )
            pushStringAnnotation(
                tag = "TITLE",
                annotation = stringResource(id = R.string.priv_agree_2)
            )
            withStyle(
                style = SpanStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(id = R.string.priv_agree_2))
            }
        }

        // A tap resolves its offset to annotations under each tag separately. A tap on the second
        // link matches both URL ranges, and lastOrNull takes the one pushed later, the privacy
        // link. A tap on the separator between the links matches only the first pair and opens the
        // service terms. A tap on the gray lead-in text matches nothing, so both strings stay
        // empty and no navigation happens.
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .padding(20.dp),
            onClick = { offset ->
                var url = ""
                var title = ""
                annotatedString.getStringAnnotations(
                    tag = "URL", start = offset,
                    end = offset
                ).lastOrNull()?.let {
                    // Both lookups log under the same tag, so the title value is also logged as
                    // "Clicked URL".
                    Log.d("Clicked URL", it.item)
                    url = it.item
                }

                annotatedString.getStringAnnotations(
                    tag = "TITLE", start = offset,
                    end = offset
                ).lastOrNull()?.let {
                    Log.d("Clicked URL", it.item)
                    title = it.item
                }
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                    navToUrl.invoke(
                        title,
                        url
                    )
                }
            }
        )

        Spacer(modifier = Modifier.height(20.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Agree and cancel are passed through unchanged, so their effects come entirely from
            // the caller.
            JiageButton(
                text = "同意",
                onClick = agree
            )
            Spacer(modifier = Modifier.width(20.dp))
            TextButton(onClick = cancel) {
                Text(text = "取消", color = Color.Black)
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}
