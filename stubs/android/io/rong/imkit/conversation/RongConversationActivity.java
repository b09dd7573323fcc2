// Stand-in for the IM library (io.rong.*), which no registry serves: the conversation screen. It shows
// the conversation's messages (each through the registered provider that accepts its content; text as
// text) and the input bar with the plugins of the extension config; activity results go to the plugins.
// Showing the conversation clears its unread count.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Unlike the IM library's conversation screen, which pages messages into a RecyclerView and shows
 * a placeholder for content it cannot render, this stub rebuilds one plain row per message on
 * every RecyclerView-free render triggered by RongIMClient changes, passes null as the parent
 * holder and the listener given to providers, and drops any message whose content is neither text
 * nor accepted by a registered provider.
 */
public class RongConversationActivity extends FragmentActivity {
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType;
    private List<IPluginModule> plugins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTargetId = getIntent().getStringExtra(RouteUtils.TARGET_ID);
        String type = getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE);
        mConversationType = type == null ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.valueOf(type);
        plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(mConversationType, mTargetId);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ConversationFragment()).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IPluginModule plugin : plugins) plugin.onActivityResult(requestCode, resultCode, data);
    }

    public static class ConversationFragment extends Fragment {
        private final Runnable changeListener = this::render;
        private TextView title;
        private LinearLayout messageList;
        private ScrollView scroll;

        private RongConversationActivity host() { return (RongConversationActivity) requireActivity(); }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            var host = host();
            var root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(requireContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(16);
            title.setPadding(0, 24, 0, 24);
            root.addView(title);
            scroll = new ScrollView(requireContext());
            messageList = new LinearLayout(requireContext());
            messageList.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(messageList);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            root.addView(new RongExtension(this, host.mConversationType, host.mTargetId, host.plugins));
            RongIMClient.addOnChangeListener(changeListener);
            render();
            return root;
        }

        @Override
        public void onDestroyView() {
            RongIMClient.removeOnChangeListener(changeListener);
            super.onDestroyView();
        }

        @SuppressWarnings("unchecked")
        private void render() {
            var host = host();
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(host.mTargetId);
            title.setText(user != null && user.getName() != null ? user.getName() : host.mTargetId);
            messageList.removeAllViews();
            Conversation conversation = RongIMClient.findConversation(host.mConversationType, host.mTargetId);
            if (conversation == null) return;
            List<UiMessage> uiMessages = new ArrayList<>();
            for (Message m : conversation.getMessages()) uiMessages.add(new UiMessage(m));
            for (int i = 0; i < uiMessages.size(); i++) {
                UiMessage ui = uiMessages.get(i);
                MessageContent content = ui.getMessage().getContent();
                var provider = (BaseMessageItemProvider<MessageContent>) RongConfigCenter.conversationConfig().findMessageProvider(content);
                View bubble;
                if (provider != null) {
                    var holder = provider.onCreateMessageContentViewHolder(messageList, 0);
                    provider.bindMessageContentViewHolder(holder, null, content, ui, i, uiMessages, null);
                    bubble = holder.getConvertView();
                    int position = i;
                    bubble.setOnClickListener(v -> provider.onItemClick(holder, content, ui, position, uiMessages, null));
                } else if (content instanceof TextMessage) {
                    var text = new TextView(requireContext());
                    text.setText(((TextMessage) content).getContent());
                    text.setPadding(24, 16, 24, 16);
                    bubble = text;
                } else {
                    continue;
                }
                boolean mine = Objects.equals(ui.getMessage().getSenderUserId(), RongIMClient.getInstance().getCurrentUserId());
                var row = new FrameLayout(requireContext());
                row.setPadding(16, 8, 16, 8);
                var size = bubble.getLayoutParams();
                row.addView(bubble, new FrameLayout.LayoutParams(size == null ? ViewGroup.LayoutParams.WRAP_CONTENT : size.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT, mine ? Gravity.END : Gravity.START));
                messageList.addView(row);
            }
            scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
        }
    }
}
