/*
 * Logs the WebView's page starts, page finishes, load errors and navigation requests. Each
 * override still calls the WebViewClient default, so pages load as they would with a plain client.
 */
package cn.com.welvetra.page.login

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.mm.opensdk.utils.Log

class LoggingWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.i("webView", "onPageFinished="+url)

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.i("webView", "onPageStarted="+url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Log.i("webView", "error="+error)
        // If the error is null, the safe call logs the description as null.
        Log.i("webView", "error="+error?.description)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Log.i("shouldOverrideUrlLoading", "url="+request?.url)
        // Returning the default result leaves the WebView to load the request itself.
        return super.shouldOverrideUrlLoading(view, request)
    }

}
