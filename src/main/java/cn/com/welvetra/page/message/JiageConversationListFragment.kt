/*
 * Extends the Rong conversation list so that each time it resumes it checks for a private
 * conversation with SERVICE_ID. If none exists, it sends a text message to that id, which is what
 * puts the conversation into the list. Both the lookup and the send are asynchronous and report
 * only through logging callbacks.
 */
package cn.com.welvetra.page.message

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

class JiageConversationListFragment : ConversationListFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        // This local TAG hides the companion TAG; both hold "IM", so log output is the same either
        // way.
        val TAG = "IM"
        Log.d(TAG, "JiageConversationListFragment onResume")
        super.onResume()
        // Open the service conversation once if it does not exist yet
        RongIMClient.getInstance().getConversation(
            Conversation.ConversationType.PRIVATE,
            SERVICE_ID,
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(conversation: Conversation?) {
                    Log.d(TAG, "onSuccess===${conversation}")
                    // A null conversation with no error means the local store has no such
                    // conversation yet. This check runs again on every resume, so the send repeats
                    // until a conversation exists.
                    if (conversation == null) {
                        connectToService()
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    Log.d(TAG, "onSuccess===$errorCode")
                }
            },
        )
    }

    private fun connectToService() {
        // The message content must be obtained before it is wrapped, because Message.obtain needs
        // a MessageContent for the private send.
        val textMessageContent = TextMessage.obtain("")

        val newMessage = Message.obtain(
            SERVICE_ID,
            Conversation.ConversationType.PRIVATE,
            textMessageContent as MessageContent
        )
        // Push content and push data are passed as null. A failed send is only logged, so the
        // conversation stays missing and the next onResume tries again.
        RongIMClient.getInstance().sendMessage(
            newMessage, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                    Log.d(TAG, "onAttached===${message}")
                }

                override fun onSuccess(message: Message?) {
                    Log.d(TAG, "onSuccess===${message}")
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    Log.d(TAG, "onError===$message errorCode=$errorCode")
                }
            }
        )
    }

    companion object {
        const val TAG = "IM"
        /**
         * Target id used both for the getConversation lookup and as the recipient in
         * connectToService.
         */
        const val SERVICE_ID = "1679752173314117633"
    }
}
