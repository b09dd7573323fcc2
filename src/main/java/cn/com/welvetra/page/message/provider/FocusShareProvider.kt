/*
 * Shows a shared-follow card in the conversation list, made of a name text and an avatar image,
 * and builds its one-line summary. getSummarySpannable and bindMessageContentViewHolder each parse
 * the message's extra string into a JFollow with Gson on every call. runCatching turns any parse
 * exception into null. Binding sets the name from companyBrief and loads avatar into the image
 * view asynchronously through Coil's shared image loader. Taps cause no action.
 */
package cn.com.welvetra.page.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.com.welvetra.R
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.page.message.model.FocusShareMessage
import cn.com.welvetra.utils.stringShowValue

import coil.Coil
import coil.request.ImageRequest

import com.google.gson.Gson

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 分享关注者
 */

class FocusShareProvider : BaseMessageItemProvider<FocusShareMessage>() {
    class FocusShareMessageViewHolder(context: Context?, itemView: View?) :
        ViewHolder(context, itemView) {
        /**
         * Both views are looked up by id in item_layout_focus_share_message; if the layout lacks
         * either id, that field is null and binding skips it.
         */
        val nameTv = itemView?.findViewById<TextView>(R.id.focus_name)
        val headIv = itemView?.findViewById<ImageView>(R.id.iv_head)
    }

    override fun getSummarySpannable(context: Context?, t: FocusShareMessage?): Spannable {
        val jFollow = runCatching { Gson().fromJson<JFollow>(t?.extra, JFollow::class.java) }.getOrNull()
        // A failed or null parse keeps the wording with empty brackets, for example "您分享了名片[]".
        return SpannableString("您分享了名片[${jFollow?.companyBrief ?: ""}]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): FocusShareMessageViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_layout_focus_share_message, parent, false)
        return FocusShareMessageViewHolder(parent?.context, view)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is FocusShareMessage

    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?, parentHolder: ViewHolder?, t: FocusShareMessage?,
        uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?
    ) {
        if (holder is FocusShareMessageViewHolder) {
            // Gson returns null for null or empty extra, and malformed extra is dropped; the run
            // block below then leaves the views untouched.
            val jFollow = runCatching { Gson().fromJson<JFollow>(t?.extra, JFollow::class.java) }.getOrNull()
            println(jFollow)
            jFollow?.run {
                holder.nameTv?.text = stringShowValue(companyBrief)
                // Inside this run block the ImageView is the receiver, so context below is the
                // view's own context, not a JFollow member.
                holder.headIv?.run {
                    val url = avatar
                    // The avatar value goes to Coil unchanged. The request sets no placeholder or
                    // error image, so a missing avatar leaves whatever the view showed before.
                    Coil.imageLoader(context)
                        .enqueue(
                            ImageRequest.Builder(context)
                                .data(url)
                                .target(this)
                                .build()
                        )
                }
            }
        }
    }

    override fun onItemClick(
        holder: ViewHolder?, t: FocusShareMessage?, uiMessage: UiMessage?,
        position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Every tap returns false and no action is taken.
        return false
    }
}
