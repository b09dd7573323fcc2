// Stand-in for the IM library (io.rong.*), which no registry serves: a message as shown in a conversation.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }
}
