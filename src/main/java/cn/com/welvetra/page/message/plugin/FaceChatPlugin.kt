/*
 * Supplies the chat input panel with a face-chat entry. obtainDrawable returns its icon, or null
 * when no context is passed, and obtainTitle returns its label.
 */
package cn.com.welvetra.page.message.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import cn.com.welvetra.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

class FaceChatPlugin : IPluginModule {
    override fun obtainDrawable(context: Context?): Drawable? {
        return context?.getDrawable(R.mipmap.icon_face_chat)
    }

    override fun obtainTitle(context: Context?): String {
        // The label is a literal rather than a string resource, so it does not follow the device
        // locale.
        return "面聊"
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
