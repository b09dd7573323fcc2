/*
 * Extends the Rong conversation screen so that it can send share cards. Results from other screens
 * arrive in onActivityResult with request code 1001 carrying a JFollow or 1002 carrying a JWorks
 * in the "result" extra. Each result is wrapped in a custom message content and sent as a private
 * message to mTargetId, which is inherited from RongConversationActivity, through postMessage.
 */
package cn.com.welvetra.page.message.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.message.model.FocusShareMessage
import cn.com.welvetra.page.message.model.ProductShareMessage

import io.rong.imkit.conversation.RongConversationActivity
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class ConversationActivity : RongConversationActivity() {

    companion object {
        const val TAG = "ConversationActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("ConversationActivity  onCreate")
    }

    /**
     * Wraps the followed item in a FocusShareMessage addressed to the current conversation's
     * target.
     */
    private fun postFollow(follow: JFollow) {
        println(follow)
        val message = FocusShareMessage(follow)
        val newMessage = Message.obtain(
            mTargetId,
            Conversation.ConversationType.PRIVATE,
            message as MessageContent,
        )
        postMessage(newMessage)
    }

    /**
     * Shared by both share paths; the callbacks only log, so the user gets no feedback on failure
     * and nothing is retried.
     */
    private fun postMessage(message: Message) {
        RongIMClient.getInstance().sendMessage(
            message, null, null, object : IRongCallback.ISendMessageCallback {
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("========ConversationActivity===onActivityResult==========")
        // Cancelled or failed results are ignored entirely, whatever the request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // The safe call yields null when no Intent came back, and the is-check then
                    // drops it, as it drops any result that is not a JFollow.
                    val result = data?.getSerializableExtra("result")
                    if (result is JFollow) {
                        postFollow(result)
                    }
                }

                1002 -> {
                    // Here a null Intent is skipped by let, and a result that is not a JWorks is
                    // dropped by the is-check.
                    data?.let {
                        //从作品库选中了作品
                        val result = data.getSerializableExtra("result")
                        if (result is JWorks) {
                            postWork(result)
                        }
                    }
                }
            }

        }
    }

    private fun postWork(work: JWorks) {
        println(work)
        // The work is first converted by toMessageContent, and that converted value is what
        // ProductShareMessage wraps.
        val message = ProductShareMessage(work.toMessageContent())
        val newMessage =
            Message.obtain(
                mTargetId,
                Conversation.ConversationType.PRIVATE,
                message as MessageContent,
            )
        postMessage(newMessage)
    }
}
