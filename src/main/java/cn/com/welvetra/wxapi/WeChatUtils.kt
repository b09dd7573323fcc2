/*
 * Holds the app-wide WeChat API client and sends web-page share requests through it. shareUrl
 * scales the thumbnail, share wraps the page, title, description and thumbnail bytes in a
 * SendMessageToWX request for the chosen scene, and bmpToByteArray turns the thumbnail into JPEG
 * bytes. Both the passed and the scaled bitmaps end up recycled, so callers must not reuse the
 * thumb they pass in.
 */
package cn.com.welvetra.wxapi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import cn.com.welvetra.JiageApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WeChatUtils {

    /**
     * Created on first access from the application context, so it holds no activity.
     * WXEntryActivity uses this same instance.
     */
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(JiageApplication.appContext, WX_APP_ID, true)
    }

    /**
     * createScaledBitmap can return the input itself when it is already 150×150, so the original
     * is recycled only when a new bitmap was made.
     */
    fun shareUrl(
        url: String,
        title: String,
        thumb: Bitmap,
        description: String,
        scene: Int
    ) = share(WXWebpageObject().apply {
        webpageUrl = url
    }, title, Bitmap.createScaledBitmap(thumb, 150, 150, true).also { if (it !== thumb) thumb.recycle() }, description, scene)

    private fun share(
        webPage: WXWebpageObject,
        title: String,
        tmb: Bitmap?,
        description: String?,
        scene: Int
    ): Boolean {
        val message = WXMediaMessage(webPage).apply {
            this.title = title
            this.description = description
            tmb?.let {
                thumbData = bmpToByteArray(it, true)
            }
        }

        val req = SendMessageToWX.Req().apply {
            // A millisecond timestamp serves as the request's transaction id.
            transaction = System.currentTimeMillis().toString()
            this.message = message
            this.scene = scene
        }
        return api.sendReq(req)
    }

    // Crops the bitmap to a square from its top-left corner and encodes it as JPEG
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        var w: Int
        var h: Int
        // The side is the shorter dimension, so a 200×120 bitmap gives a 120×120 square.
        if (bmp.height > bmp.width) {
            w = bmp.width
            h = bmp.width
        } else {
            w = bmp.height
            h = bmp.height
        }
        // RGB_565 has no alpha channel, and JPEG cannot store one either.
        val bmpWhite = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bmpWhite)
        while (true) {
            canvas.drawBitmap(
                bmp,
                Rect(0, 0, w, h), Rect(0, 0, w, h), null
            )
            if (needRecycle) {
                bmp.recycle()
            }
            val output = ByteArrayOutputStream()
            bmpWhite.compress(Bitmap.CompressFormat.JPEG, 100, output)
            bmpWhite.recycle()
            val bytes = output.toByteArray()
            try {
                output.close()
                return bytes
            } catch (e: Exception) {
                e.printStackTrace()
            }
            w = bmp.height
            h = bmp.height
        }
    }
}
