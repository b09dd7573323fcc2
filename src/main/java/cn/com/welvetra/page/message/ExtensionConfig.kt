/*
 * Extends the chat library's default extension config so the conversation input panel gets three
 * more plugins. The same three are added for every conversation type and target.
 */
package cn.com.welvetra.page.message

import cn.com.welvetra.page.message.plugin.FaceChatPlugin
import cn.com.welvetra.page.message.plugin.FocusSharePlugin
import cn.com.welvetra.page.message.plugin.ProductSharePlugin

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation

/**
 * Plugins of the conversation screen: the default ones, then face chat, card share and work share.
 */
class ExtensionConfig : DefaultExtensionConfig() {
    override fun getPluginModules(
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): MutableList<IPluginModule> {
        // The parent's list is extended in place and returned. The arguments pass straight
        // through, so the additions follow the built-in plugins in this order.
        val list = super.getPluginModules(conversationType, targetId)
        list.add(FaceChatPlugin())
        list.add(FocusSharePlugin())
        list.add(ProductSharePlugin())
        return list
    }
}
