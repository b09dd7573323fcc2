/*
 * Hosts the login flow. LoginScreen builds the nav host around one shared LoginViewModel, sends
 * login error 1001 to the phone-binding page, passes the tokens carried by new intents reaching
 * the activity to the view model's login, and opens the one-click login page once per saved state.
 * PrivateAgreement draws a checkbox beside agreement text whose underlined parts carry URL and
 * TITLE annotations. A tap that resolves both annotations opens that pair in the web page route
 * through the caller's nav controller.
 */
package cn.com.welvetra.page.login

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.util.Consumer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import cn.com.welvetra.R
import cn.com.welvetra.ext.findActivity
import cn.com.welvetra.page.login.navigation.LoginNavHost
import cn.com.welvetra.page.login.navigation.navigationToWebUrl
import cn.com.welvetra.page.login.vm.LoginViewModel
import cn.com.welvetra.ui.theme.black33

@Composable
fun LoginScreen(
    model: LoginViewModel = viewModel()
) {
    // The controller is remembered across recompositions, and this same instance drives
    // LoginNavHost, the error callback and the startup navigation, so all three act on one back
    // stack.
    val navController = rememberNavController()
    LoginNavHost(navController = navController, viewModel = model)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The handler is set again on every recomposition. Only code 1001 navigates; any other code
    // falls through the when and is ignored here, and the second argument is unused.
    model.setOnLoginError { code, _ ->
        when (code) {
            1001 -> {
                // 前往绑定手机号页面
                navController.navigate("bind_phone")
            }
        }
    }
    DisposableEffect(lifecycleOwner) {
        // Missing extras become empty strings, so login always receives four non-null values. For
        // example, an intent with only openid gives login an empty access token, refresh token and
        // scope.
        val observer = Consumer<Intent> {
            val openid = it.getStringExtra("openid") ?: ""
            val accessToken = it.getStringExtra("access_token") ?: ""
            val refreshToken = it.getStringExtra("refresh_token") ?: ""
            val scope = it.getStringExtra("scope") ?: ""
            model.login(openid, accessToken, refreshToken, scope)
        }
        // This requires the host activity to be a ComponentActivity. The listener is removed in
        // onDispose when lifecycleOwner changes or the screen leaves composition, so a stale
        // observer no longer forwards intents to the model.
        context.findActivity().let {
            (it as ComponentActivity).addOnNewIntentListener(observer)
            onDispose {
                it.removeOnNewIntentListener(observer)
            }
        }
    }

    // Runs once per saved screen state, so recomposition or recreation keeps the current page.
    // launchSingleTop stops repeated copies of this route from stacking up.
    val oneClickShown = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!oneClickShown.value) {
            oneClickShown.value = true
            navController.navigate("one_click_login") {
                launchSingleTop = true
            }
        }
    }
}


/**
 * The checked state is owned by the caller, which must flip it through onCheckedChange. With the
 * default null callback, the Material3 checkbox does not respond to taps.
 */
@Composable
fun PrivateAgreement(
    modifier: Modifier = Modifier,
    checked: Boolean,
    navHostController: NavHostController,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    Row(
        modifier = modifier
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            ) {
                append(stringResource(id = R.string.priv_agreement))
            }
            // These annotations are pushed and never popped, so each range stays open until the
            // end of the text. The first URL/TITLE pair covers priv_agree_1 and everything after
            // it, while the second pair covers only priv_agree_2.
            pushStringAnnotation(tag = "URL", annotation = "https://app.example/service")
            pushStringAnnotation(tag = "TITLE", annotation = stringResource(id = R.string.priv_agree_1))
            withStyle(
                style = SpanStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(id = R.string.priv_agree_1))
            }
            withStyle(
                style = SpanStyle(
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            ) {
                append(stringResource(id = R.string.and))
            }
            pushStringAnnotation(tag = "URL", annotation = "https://app.example/privacy")
            pushStringAnnotation(tag = "TITLE", annotation = stringResource(id = R.string.priv_agree_2))
            withStyle(
                style = SpanStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(id = R.string.priv_agree_2))
            }
        }
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(checkedColor = black33)
        )
        ClickableText(
            text = annotatedString,
            modifier = Modifier.padding(start = 5.dp),
            onClick = { offset ->
                var url = ""
                var title = ""
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset
                ).lastOrNull()?.let {
                    Log.d("Clicked URL", it.item)
                    url = it.item
                }
                annotatedString
                    .getStringAnnotations(tag = "TITLE", start = offset, end = offset)
                    .lastOrNull()?.let {
                        Log.d("Clicked URL", it.item)
                        title = it.item
                    }
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                    navHostController.navigationToWebUrl(
                        title = title,
                        url = url
                    )
                }
            }
        )
    }
}
