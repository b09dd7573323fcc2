/*
 * Shows a shared-work card with a name and a cover image in the conversation list, builds its
 * summary, and opens a detail screen when the card is tapped. getSummarySpannable,
 * bindMessageContentViewHolder and onItemClick each parse the message's extra string into a
 * ShareWorkContentBean with Gson on their own, so a change to the JSON shape affects all three.
 * Binding sets projectName as text and enqueues a Coil load of coverImage into the image view. A
 * tap chooses the video or image detail activity from the bean's type, passes the bean's id, and
 * starts the activity from the application context.
 */
package cn.com.welvetra.page.message.provider

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.com.welvetra.JiageApplication
import cn.com.welvetra.R
import cn.com.welvetra.api.model.ShareWorkContentBean
import cn.com.welvetra.page.message.model.ProductShareMessage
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
 * 分享作品
 */

class ProductShareProvider : BaseMessageItemProvider<ProductShareMessage>() {
    /**
     * Binding goes ahead only for holders of this class, which onCreateMessageContentViewHolder
     * always returns.
     */
    class ProjectShareMessageViewHolder(context: Context?, itemView: View?) :
        ViewHolder(context, itemView) {
        val nameTv = itemView?.findViewById<TextView>(R.id.work_name_tv)
        val imgIv = itemView?.findViewById<ImageView>(R.id.work_img_iv)
    }

    override fun getSummarySpannable(context: Context?, t: ProductShareMessage?): Spannable {
        return try {

            val shareWorkContentBean = Gson().fromJson<ShareWorkContentBean>(
                t?.extra,
                ShareWorkContentBean::class.java
            )
            // A null parse result from null or empty extra gives the bare text, the same as a
            // thrown error. A bean whose projectName is null renders as "您分享了作品[null]", because
            // string templates print null as text.
            shareWorkContentBean?.let { SpannableString("您分享了作品[${it.projectName}]") }
                ?: SpannableString("您分享了作品")
        } catch (e: Throwable) {
            SpannableString("您分享了作品")
        }
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_layout_product_share_message, parent, false)
        return ProjectShareMessageViewHolder(parent?.context, view)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {

        return messageContent is ProductShareMessage
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?, parentHolder: ViewHolder?,
        t: ProductShareMessage?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (holder is ProjectShareMessageViewHolder) {
            try {
                val shareWorkContentBean = Gson().fromJson<ShareWorkContentBean>(
                    t?.extra,
                    ShareWorkContentBean::class.java
                )
                println(shareWorkContentBean)
                shareWorkContentBean?.run {
                    holder.nameTv?.text = stringShowValue(projectName)
                    holder.imgIv?.run {
                        // coverImage is passed to Coil unchanged; inside imgIv's run block,
                        // context is the image view's own.
                        Coil.imageLoader(context)
                            .enqueue(
                                ImageRequest.Builder(context)
                                    .data(coverImage)
                                    .target(this)
                                    .build()
                            )
                    }
                }
            } catch (e: Throwable) {
            }

        }

    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: ProductShareMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // A parse exception or a null result ends the tap early with false, before any activity is
        // started.
        val shareWorkContentBean = try {
            Gson().fromJson<ShareWorkContentBean>(
                t?.extra,
                ShareWorkContentBean::class.java
            )
        } catch (e: Throwable) {
            null
        } ?: return false
        // The activity is launched only when the application's static appContext is non-null;
        // otherwise the tap does nothing.
        JiageApplication.appContext?.run {
            val intent = Intent()
            // Type 0 selects the video detail activity, and any other value selects the image
            // detail activity.
            if (shareWorkContentBean.type == 0) {
                // The component is named by strings, so renaming or moving either activity class
                // breaks this launch without a compile error.
                intent.component = ComponentName(
                    "cn.com.welvetra",
                    "cn.com.welvetra.page.message.activity.VideoWorkDetailActivity"
                )
            } else {
                intent.component = ComponentName(
                    "cn.com.welvetra",
                    "cn.com.welvetra.page.message.activity.ImageWorkDetailActivity"
                )
            }
            // Both target activities receive the id under the same "work_id" key.
            intent.putExtra("work_id", shareWorkContentBean.id)
            // NEW_TASK is required because the start comes from an application context, not from
            // an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // The result is false whether or not an activity was started.
        return false
    }
}
