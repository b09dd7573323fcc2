// Stand-in for the IM library (io.rong.*), which no registry serves: a conversation's input bar (text
// and send) with its row of plugins.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.List;

/**
 * Unlike the IM library's input bar, which hides the plugins behind a plus button and also offers
 * voice and emoji input, this stub shows only a text field with a send button above a row of every
 * plugin that is always visible, and a failed send is only logged.
 */
public class RongExtension extends LinearLayout {
    private final EditText input;

    public RongExtension(Fragment fragment, Conversation.ConversationType type, String targetId, List<IPluginModule> plugins) {
        super(fragment.requireContext());
        Context context = getContext();
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        input = new EditText(context);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.isEmpty()) return;
            input.setText("");
            RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null,
                    new IRongCallback.ISendMessageCallback() {
                        @Override public void onAttached(Message message) {}

                        @Override public void onSuccess(Message message) {}

                        @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            Log.w("RongExtension", "send failed: " + errorCode);
                        }
                    });
        });
        inputRow.addView(send);
        addView(inputRow);
        LinearLayout pluginRow = new LinearLayout(context);
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(context);
            Drawable drawable = plugin.obtainDrawable(context);
            if (drawable != null) icon.setImageDrawable(drawable);
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            item.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(context);
            title.setText(plugin.obtainTitle(context));
            item.addView(title);
            item.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginRow.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(pluginRow);
    }
}
