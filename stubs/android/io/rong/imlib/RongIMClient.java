// Stand-in for the IM library (io.rong.*), which no registry serves: the client, working in memory.
// connect: an empty token fails with TOKEN_EMPTY; otherwise the user id is the token's text before
// the first ':' (the whole token if it has none). Sent messages are kept per conversation in this
// process; nothing goes over the network. A message from another user arrives through
// insertIncomingMessage and, when its type is counted, adds to the conversation's unread count until
// clearMessagesUnreadStatus.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new LinkedHashMap<>();
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private static String currentUserId;
    private static int lastMessageId;

    public static RongIMClient getInstance() { return INSTANCE; }

    public static synchronized void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            if (type == null) continue;
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
            messageTypes.put(tag.value(), type);
        }
    }

    /**
     * timeLimit is ignored, and both callbacks run at once on the calling thread; in the IM
     * library, timeLimit bounds how many seconds connecting may take, and the callbacks come
     * later.
     */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError(ConnectionErrorCode.TOKEN_EMPTY);
            return;
        }
        int colon = token.indexOf(':');
        currentUserId = colon > 0 ? token.substring(0, colon) : token;
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(currentUserId);
    }

    public String getCurrentUserId() { return currentUserId; }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        callback.onSuccess(findConversation(type, targetId));
    }

    public static synchronized Conversation findConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(type + ":" + targetId);
    }

    /** The conversations, latest message first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list;
        synchronized (RongIMClient.class) { list = new ArrayList<>(conversations.values()); }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /**
     * pushContent and pushData are ignored, and onAttached and onSuccess run at once on the
     * calling thread; in the IM library, these two arguments give the push notification's text and
     * data, and onSuccess waits for the server.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        if (content == null || message.getTargetId() == null) {
            callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (RongIMClient.class) {
            if (!registered(message)) {
                callback.onError(message, ErrorCode.MESSAGE_TYPE_NOT_REGISTERED);
                return;
            }
            store(message, currentUserId);
        }
        callback.onAttached(message);
        callback.onSuccess(message);
        notifyChanged();
    }

    private static boolean registered(Message message) {
        MessageContent content = message.getContent();
        return content instanceof TextMessage || messageTypes.get(message.getObjectName()) == content.getClass();
    }

    /** Adds the message to its conversation (made when missing); the caller holds the class lock. */
    private static Conversation store(Message message, String senderUserId) {
        String key = message.getConversationType() + ":" + message.getTargetId();
        Conversation c = conversations.get(key);
        if (c == null) conversations.put(key, c = new Conversation(message.getConversationType(), message.getTargetId()));
        message.setMessageId(++lastMessageId);
        message.setSenderUserId(senderUserId);
        message.setSentTime(Math.max(System.currentTimeMillis(), c.getSentTime() + 1));
        c.addMessage(message);
        return c;
    }

    /** Stores a message that another user sent to this one, as if it had arrived. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
            Message.ReceivedStatus receivedStatus, MessageContent content, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (RongIMClient.class) {
            if (!registered(message)) {
                if (callback != null) callback.onError(ErrorCode.MESSAGE_TYPE_NOT_REGISTERED);
                return;
            }
            Conversation c = store(message, senderUserId);
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            if (!receivedStatus.isRead() && tag != null && (tag.flag() & MessageTag.ISCOUNTED) != 0)
                c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        if (callback != null) callback.onSuccess(message);
        notifyChanged();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation c = findConversation(type, targetId);
        if (c != null) c.setUnreadMessageCount(0);
        if (callback != null) callback.onSuccess(c != null);
        notifyChanged();
    }

    /** Removes the conversations of these types with their messages. */
    public void clearConversations(ResultCallback<Boolean> callback, Conversation.ConversationType... types) {
        synchronized (RongIMClient.class) {
            conversations.values().removeIf(c -> java.util.Arrays.asList(types).contains(c.getConversationType()));
        }
        if (callback != null) callback.onSuccess(true);
        notifyChanged();
    }

    /** Called on the main thread whenever a message is stored or user info arrives. */
    public static void addOnChangeListener(Runnable listener) { changeListeners.add(listener); }

    public static void removeOnChangeListener(Runnable listener) { changeListeners.remove(listener); }

    public static void notifyChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(RongIMClient::notifyChanged);
            return;
        }
        for (Runnable r : changeListeners) r.run();
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ConnectionErrorCode {
        TOKEN_EMPTY(1);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public enum ErrorCode { PARAMETER_ERROR, MESSAGE_TYPE_NOT_REGISTERED }
}
