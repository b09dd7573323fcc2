/*
 * Converts between dp and px using the application context's display density, and reports the
 * screen width in px or dp.
 */
package cn.com.welvetra.utils

import cn.com.welvetra.JiageApplication

object DisplayUtils {

    /*根据手机的分辨率从 dp 的单位 转换成为 px(像素)*/
    fun dip2px(dipValue: Float): Int {
        // Without a context the density falls back to 0.5; adding 0.5 before truncating rounds to
        // nearest, so 10dp at density 2.75 gives 28px.
        val scale =
            JiageApplication.appContext?.resources?.displayMetrics?.density ?: 0.5f
        return (dipValue * scale + 0.5f).toInt()
    }

    /*根据手机的分辨率从 px(像素) 的单位 转换成为 dp*/
    fun px2dip(pxValue: Float): Int {
        val scale =
            JiageApplication.appContext?.resources?.displayMetrics?.density ?: 0.5f
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getScreenWidth(): Int {
        // Gives 0 without a context, so getScreenWidthDp then also gives 0.
        return JiageApplication.appContext?.resources?.displayMetrics?.widthPixels ?: 0
    }

    fun getScreenWidthDp(): Int {
        return px2dip(getScreenWidth().toFloat())
    }

}
