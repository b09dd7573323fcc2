/*
 * Renders face-chat messages in the conversation list as a padded plain TextView and builds their
 * conversation-list summary. The summary and the bound text each parse the message's extra string
 * into a JFaceChat with Gson on every call, and nothing parsed is kept between calls.
 * onCreateMessageContentViewHolder makes the holder for a row, and bindMessageContentViewHolder
 * fills it, but only when the holder is a FaceChatMessageViewHolder. Parse exceptions are caught
 * and replaced by prefix-only text.
 */
package cn.com.welvetra.page.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.welvetra.api.model.JFaceChat
import cn.com.welvetra.page.message.model.FaceChatMessage
import cn.com.welvetra.utils.stringShowValue

import com.google.gson.Gson

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Item provider for FaceChatMessage in the conversation list; extra holds the JFaceChat as JSON.
 */
class FaceChatProvider : BaseMessageItemProvider<FaceChatMessage>() {
    class FaceChatMessageViewHolder(context: Context?, itemView: View?) :
        ViewHolder(context, itemView) {
        /**
         * Null when the item view is not a TextView; every later write uses ?. so such a holder
         * simply shows nothing.
         */
        val textTv = itemView as? TextView
    }

    /**
     * Malformed extra JSON falls back to the summary without a name.
     */
    override fun getSummarySpannable(context: Context?, t: FaceChatMessage?): Spannable {
        return try {
            val jFaceChat = Gson().fromJson<JFaceChat>(t?.extra, JFaceChat::class.java)
            // A null parse result from null or empty extra gives the prefix alone, "[面聊]"; a
            // chatName of "A" gives "[面聊]A".
            SpannableString("[面聊]${jFaceChat?.chatName ?: ""}")
        } catch (e: Throwable) {
            SpannableString("[面聊]")
        }
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = TextView(parent?.context)
        // setPadding takes raw pixels, not dp, so the spacing on screen changes with display
        // density.
        view.setPadding(24, 16, 24, 16)
        return FaceChatMessageViewHolder(parent?.context, view)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is FaceChatMessage
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: FaceChatMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (holder is FaceChatMessageViewHolder) {
            try {
                val jFaceChat = Gson().fromJson<JFaceChat>(t?.extra, JFaceChat::class.java)
                // With a parsed value the text has four lines: the prefix, then name, time and
                // address, each passed through stringShowValue. A null parse result leaves "面聊\n",
                // which is the prefix plus a trailing newline.
                holder.textTv?.text = "面聊\n" + (jFaceChat?.run {
                    "${stringShowValue(chatName)}\n${stringShowValue(chatTime)}\n${stringShowValue(chatAddress)}"
                } ?: "")
            } catch (e: Throwable) {
                // A thrown parse error shows the prefix without the trailing newline of the null
                // case.
                holder.textTv?.text = "面聊"
            }
        }
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: FaceChatMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Taps are not handled, and every call returns false.
        return false
    }
}
