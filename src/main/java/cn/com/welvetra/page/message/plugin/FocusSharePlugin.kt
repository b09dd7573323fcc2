/*
 * Adds a business-card entry to the chat input panel. On tap, it opens FocusShareActivity from the
 * hosting activity. That picker's result is delivered to the host activity's onActivityResult
 * under SELECT_FOCUS_REQUEST, not to this plugin.
 */
package cn.com.welvetra.page.message.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import cn.com.welvetra.R
import cn.com.welvetra.page.message.activity.FocusShareActivity

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

class FocusSharePlugin : IPluginModule {
    companion object {
        /**
         * This differs from the product picker's 1002, so the two results can be told apart by
         * request code.
         */
        const val SELECT_FOCUS_REQUEST = 1001
    }

    override fun obtainDrawable(context: Context?): Drawable? {
        return context?.getDrawable(R.mipmap.icon_message_focus);
    }

    override fun obtainTitle(context: Context?): String {
        return "名片"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // If the fragment is null or not attached, its activity is null and no picker opens.
        currentFragment?.activity?.let {
            it.startActivityForResult(
                Intent(
                    it,
                    FocusShareActivity::class.java
                ), SELECT_FOCUS_REQUEST
            )
        }
    }
}
