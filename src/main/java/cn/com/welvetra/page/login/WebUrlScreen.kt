/*
 * Shows a back bar, a load progress bar and a WebView that opens the given url. The progress state
 * is created here and passed to ProgressWebChromeClient, which updates it as the page loads. A
 * derived flag hides the bar when loading completes.
 */
package cn.com.welvetra.page.login

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.gray77
import com.tencent.mm.opensdk.utils.Log

@Composable
fun WebUrlScreen(
    title: String, url: String,
    onClose: () -> Unit,
    ) {
    Log.i("WebUrlScreen", "url=" + url)
    val progress = remember { mutableStateOf(0f) }
    // True only once progress reaches 1f. At 0.45f it is false and the bar shows; at 1f the bar
    // animates out.
    val showProgress = remember { derivedStateOf { progress.value >= 1f } }
    val titleState = remember { mutableStateOf(title) }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        TopBarWithBack(title=titleState.value, onBack = { onClose() })
        AnimatedVisibility(visible = !showProgress.value) {
            LinearProgressIndicator(
                progress = progress.value,
                modifier = Modifier
                    .fillMaxWidth(),
                color = gray77
            )
        }
        // The factory is remembered per url. Progress is the same state object on every
        // recomposition, so it never changes the key.
        val webView = remember(url, progress) {
            { context: Context ->
                Log.i("AndroidView", "url=" + url)
                WebView(context).apply {
                    this.settings.javaScriptEnabled = true // 如果网页有JS，需要开启
                    this.settings.javaScriptCanOpenWindowsAutomatically = true//JS弹窗
                    this.settings.domStorageEnabled = true
                    // 将图片调整到适合WebView的大小
                    this.settings.useWideViewPort = true
                    this.settings.loadWithOverviewMode = true
                    this.settings.domStorageEnabled = true
                    // 清除WebView缓存
                    this.clearCache(true)
                    this.clearHistory()

                    this.webViewClient = LoggingWebViewClient()
                    // 接管 WebChromeClient，设置进度变化的回调
                    this.webChromeClient = ProgressWebChromeClient(progress)
                    // Loading comes after both clients are set, so the callbacks and progress of
                    // the first page are caught.
                    this.loadUrl(url)
                }
            }
        }
        // AndroidView runs the factory once when it is created. weight(1f) gives the WebView the
        // height left below the bars.
        AndroidView(
            factory = webView,
            modifier = Modifier
                .weight(1f)
                .background(Color.White)
        )


    }
}
