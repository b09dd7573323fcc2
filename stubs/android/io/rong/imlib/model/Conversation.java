// Stand-in for the IM library (io.rong.*), which no registry serves: one conversation and its messages.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    public enum ConversationType { PRIVATE, GROUP, SYSTEM }

    private final ConversationType conversationType;
    private final String targetId;
    private final List<Message> messages = new ArrayList<>();
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    /** The messages, oldest first. */
    public List<Message> getMessages() { return new ArrayList<>(messages); }

    /**
     * Returns the whole Message here; the IM library's Conversation.getLatestMessage gives only
     * its MessageContent.
     */
    public Message getLatestMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }

    public long getSentTime() { Message m = getLatestMessage(); return m == null ? 0 : m.getSentTime(); }

    public void addMessage(Message message) { messages.add(message); }

    public int getUnreadMessageCount() { return unreadMessageCount; }

    public void setUnreadMessageCount(int unreadMessageCount) { this.unreadMessageCount = unreadMessageCount; }
}
