package cn.com.welvetra.page.message.provider

import android.content.Context
import android.text.Spannable
import android.view.ViewGroup

import cn.com.welvetra.page.message.model.FaceChatMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Item provider for FaceChatMessage in the conversation list; only isMessageViewType and
 * onItemClick have bodies here.
 */
class FaceChatProvider : BaseMessageItemProvider<FaceChatMessage>() {
    override fun getSummarySpannable(context: Context?, t: FaceChatMessage?): Spannable {
        TODO("Not yet implemented")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        TODO("Not yet implemented")
    }

    /**
     * The type check alone decides whether this provider renders a message, so no other provider
     * should accept FaceChatMessage.
     */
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
        TODO("Not yet implemented")
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: FaceChatMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false for every click, doing nothing itself and reporting the click as not
        // handled.
        return false
    }
}
