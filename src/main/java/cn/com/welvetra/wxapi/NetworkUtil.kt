/*
 * Fetches a URL on a new thread for each call, using one OkHttpClient that is built lazily and
 * shared. The body comes back through an Android Handler, so the result arrives on the handler's
 * thread.
 */
package cn.com.welvetra.wxapi

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import kotlin.concurrent.thread

object NetworkUtil {
    private const val TAG = "NetworkUtil.Jiage"
    private val client by lazy { OkHttpClient() }

    /**
     * GETs url off the main thread and posts Message(what) to handler with the body under "result".
     * A failed request posts nothing.
     */
    fun sendWxAPI(handler: Handler, url: String, what: Int) {
        thread {
            try {
                val body = client.newCall(Request.Builder().url(url).get().build()).execute()
                    .use {
                        // Throwing inside use closes the response before the catch below logs the
                        // HTTP code.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        it.body?.string()
                    }
                handler.sendMessage(Message.obtain(handler, what).apply {
                    data = Bundle().apply { putString("result", body) }
                })
            } catch (e: Exception) {
                Log.e(TAG, "sendWxAPI: ${e.message}")
            }
        }
    }
}
