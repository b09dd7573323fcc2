// Stand-in for the IM library (io.rong.*), which no registry serves: renders one message content type.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    /** The one-line text a conversation list shows for this message. */
    public abstract Spannable getSummarySpannable(Context context, T t);

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
            int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** Returns true when the click was handled. */
    public abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
            IViewProviderListener<UiMessage> listener);
}
