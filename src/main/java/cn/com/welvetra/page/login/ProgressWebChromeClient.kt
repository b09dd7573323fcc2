/*
 * Turns WebView load progress into a 0 to 1 fraction held in a shared Compose state.
 */
package cn.com.welvetra.page.login

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.tencent.mm.opensdk.utils.Log

class ProgressWebChromeClient(private val progress: MutableState<Float>) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        Log.i("AndroidView","onProgressChanged:"+progress.value)
        // Converting to Float before dividing keeps the fraction: 45 becomes 0.45f, not 0.
        progress.value = newProgress.toFloat() / 100
    }
}
