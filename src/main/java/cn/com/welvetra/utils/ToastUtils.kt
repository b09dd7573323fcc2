/*
 * Shows a short toast centred on screen, using the custom layout_toast view with the message in
 * its tv_toast_message text.
 */
package cn.com.welvetra.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import cn.com.welvetra.JiageApplication
import cn.com.welvetra.R

object ToastUtils {
    fun showComponentToastShort(
        context: Context? = JiageApplication.appContext,
        msg: String
    ) {
        val toast = Toast(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
        val toastContent = view.findViewById<TextView>(R.id.tv_toast_message)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        // If the layout has no such TextView, the toast still shows, without the message.
        toastContent?.text = msg
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
