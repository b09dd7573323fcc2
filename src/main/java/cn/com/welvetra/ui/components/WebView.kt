/*
 * Shows a web page in Compose by wrapping an android.webkit.WebView in AndroidView. The factory
 * builds and configures the view once. It attaches a client that only logs page start, finish,
 * errors and navigations, then loads url. No update block is given, so a later url value does not
 * reload the page.
 */
package cn.com.welvetra.ui.components

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.tencent.mm.opensdk.utils.Log

@Composable
fun WebView(modifier: Modifier, url: String) {
    AndroidView(modifier = modifier, factory = {
        //创建WebView对象
        Log.i("webView", "url=${url}")
        val web: android.webkit.WebView = android.webkit.WebView(it).apply {
            settings.javaScriptEnabled = true;
            settings.javaScriptCanOpenWindowsAutomatically = true;
            settings.domStorageEnabled = true;
            // Wide viewport with overview mode lays the page out at its viewport width and zooms
            // out to fit the screen.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            // Pages loaded from file URLs cannot read other file or cross-origin content through
            // JavaScript.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            // Passing true also removes disk-cached files, so each new view fetches the page
            // fresh; clearHistory leaves no back stack.
            clearCache(true)
            clearHistory()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: android.webkit.WebView?, p1: String?) {
                    super.onPageFinished(view, p1)
                    Log.i("webView", "onPageFinished=$p1")
                }

                override fun onPageStarted(view: android.webkit.WebView?, p1: String?, p2: Bitmap?) {
                    super.onPageStarted(view, p1, p2)
                    Log.i("webView", "onPageStarted=$p1")
                }

                override fun onReceivedError(
                    view: android.webkit.WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    Log.i("webView", "error=$error")
                }

                override fun shouldOverrideUrlLoading(
                    view: android.webkit.WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Log.i("webView", "url=${request.let { req -> req?.url }}")

                    // The base implementation returns false, so the WebView itself follows each
                    // link instead of handing it to another app.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(p0: android.webkit.WebView?, p1: Int) {
                    super.onProgressChanged(p0, p1)
                }
            }
            //加载Url
            Log.i("webView", "loadurl=$url")
            loadUrl(url)
        }

        web;

    })

}
