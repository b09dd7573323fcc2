// Stand-in for the IM library (io.rong.*), which no registry serves: which activity opens a conversation.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import io.rong.imlib.model.Conversation;
import java.util.EnumMap;
import java.util.Map;

/**
 * Opening a conversation does nothing until an activity is registered, unlike the IM library,
 * which falls back to its own RongConversationActivity.
 */
public final class RouteUtils {
    public enum RongActivityType { ConversationActivity }

    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    private RouteUtils() {}

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    /** Opens the registered conversation activity; nothing happens while none is registered. */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        Class<? extends Activity> activity = activities.get(RongActivityType.ConversationActivity);
        if (activity == null) return;
        Intent intent = new Intent(context, activity).putExtra(TARGET_ID, targetId).putExtra(CONVERSATION_TYPE, type.name());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
