// Stand-in for the IM library (io.rong.*), which no registry serves: the message providers in use.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.model.MessageContent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RongConfigCenter {
    private static final ConversationConfig conversationConfig = new ConversationConfig();

    private RongConfigCenter() {}

    public static ConversationConfig conversationConfig() { return conversationConfig; }

    public static class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> providers = new CopyOnWriteArrayList<>();

        /** Adds a provider; one of the same class added before is replaced. */
        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            for (BaseMessageItemProvider<?> p : providers) if (p.getClass() == provider.getClass()) providers.remove(p);
            providers.add(provider);
        }

        /** The provider that renders this content, or null. */
        public BaseMessageItemProvider<?> findMessageProvider(MessageContent content) {
            for (BaseMessageItemProvider<?> p : providers) if (p.isMessageViewType(content)) return p;
            return null;
        }
    }
}
