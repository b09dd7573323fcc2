/*
 * Shows a work's detail inside a WebView: the view model's flow supplies the item, its title goes
 * in the top bar and its HTML content is loaded into the WebView. Page progress from the chrome
 * client drives a progress bar, which is hidden once loading reaches 100%. When loading finishes,
 * script from HtmlUtil is injected into the page.
 */
package cn.com.welvetra.page.works

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel

import cn.com.welvetra.page.works.vm.WorkDetailViewModel
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.utils.HtmlUtil

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun WebContentScreen(
    model: WorkDetailViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Until the flow emits a non-null item, the screen draws nothing at all.
    val state = model.jWorkFlow.collectAsState(initial = null)
    // Holds load progress as a fraction from 0 to 1, written by the chrome client below.
    val progress = remember { mutableStateOf(0f) }
    // True once the page has fully loaded; the progress bar is hidden then
    val showProgress = remember {
        derivedStateOf { progress.value >= 1f }
    }
    val item = state.value
    if (item != null) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Keyed on onClose, so the back handler stays the same instance across recompositions
            // until the callback itself changes.
            TopBarWithBack(title = item.title ?: "", onBack = remember(onClose) { { onClose() } })
            AnimatedVisibility(visible = !showProgress.value) {
                LinearProgressIndicator(
                    progress = progress.value,
                    modifier = Modifier.fillMaxWidth(),
                    color = gray77,
                )
            }
            // weight(1f) gives the WebView all height left below the top bar and progress bar.
            AndroidView(
                modifier = Modifier.weight(1f),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        settings.domStorageEnabled = true
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
                        webViewClient = WebViewClient()
                        webChromeClient = object : WebChromeClient() {
                            // The WebView reports 0 to 100, so 50 becomes 0.5 for the indicator.
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                progress.value = newProgress.toFloat() / 100
                            }
                        }
                        // Replaces the client set just above; this one runs the injected script
                        // after each page load finishes.
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                view?.loadUrl("javascript:" + HtmlUtil.getJsCode())
                            }
                        }
                        // Runs only when the factory creates the view, so the content of the item
                        // present at that time is what gets loaded.
                        loadDataWithBaseURL(
                            null,
                            HtmlUtil.getHtmlData(item.content),
                            "text/html;charset=utf-8",
                            "utf-8",
                            null
                        )
                    }
                }
            )
        }
    }
}
