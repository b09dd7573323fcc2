// Stand-in for the IM library (io.rong.*), which no registry serves: the list of stored conversations,
// latest first, each in the app's R.layout.rc_conversationlist_item with its unread count; a click opens
// the conversation activity registered with RouteUtils.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import cn.com.welvetra.R;
import coil.Coil;
import coil.request.ImageRequest;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unlike the IM library's list, which is a RecyclerView filled by its own item providers, this
 * stub inflates one row per conversation from the app's own layout each time the fragment resumes
 * or RongIMClient reports a change, and content that is neither text nor accepted by a provider
 * gets an empty summary.
 */
public class ConversationListFragment extends Fragment {
    private final Runnable changeListener = this::render;
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        RongIMClient.addOnChangeListener(changeListener);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        render();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnChangeListener(changeListener);
        super.onDestroyView();
    }

    private void render() {
        if (list == null || getContext() == null) return;
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            View item = inflater.inflate(R.layout.rc_conversationlist_item, list, false);
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            ((TextView) item.findViewById(R.id.rc_conversation_title))
                    .setText(user != null && user.getName() != null ? user.getName() : c.getTargetId());
            ((TextView) item.findViewById(R.id.rc_conversation_content)).setText(summary(c.getLatestMessage()));
            long time = c.getSentTime();
            ((TextView) item.findViewById(R.id.rc_conversation_date)).setText(time == 0 ? ""
                    : new SimpleDateFormat(DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd", Locale.getDefault()).format(new Date(time)));
            int unread = c.getUnreadMessageCount();
            item.findViewById(R.id.rc_conversation_unread).setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            ((TextView) item.findViewById(R.id.rc_conversation_unread_count)).setText(unread > 99 ? "99+" : String.valueOf(unread));
            if (user != null && user.getPortraitUri() != null) {
                ImageView portrait = item.findViewById(R.id.rc_conversation_portrait);
                Coil.imageLoader(requireContext()).enqueue(
                        new ImageRequest.Builder(requireContext()).data(user.getPortraitUri().toString()).target(portrait).build());
            }
            item.setOnClickListener(v -> RouteUtils.routeToConversationActivity(requireContext(), c.getConversationType(), c.getTargetId()));
            list.addView(item);
        }
    }

    @SuppressWarnings("unchecked")
    private CharSequence summary(Message message) {
        MessageContent content = message == null ? null : message.getContent();
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        BaseMessageItemProvider<MessageContent> provider =
                (BaseMessageItemProvider<MessageContent>) RongConfigCenter.conversationConfig().findMessageProvider(content);
        return provider == null ? "" : provider.getSummarySpannable(requireContext(), content);
    }
}
