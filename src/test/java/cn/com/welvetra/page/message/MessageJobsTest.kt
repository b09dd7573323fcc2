/*
 * These tests cover the message tab over the RongIM client, whose conversations live in statics
 * and are cleared before each test. The main screen is queried through Compose for the tabs, but
 * the conversation list and chat are Android Views. Those are walked with texts, find and clickUp,
 * which match exact TextView texts and climb to a clickable ancestor. Robolectric records started
 * activities without running them, so ConversationActivity and each plugin's picker are built by
 * hand from the recorded intents, and picker results are returned with receiveResult. The custom
 * message classes are also checked for encode and parcel round trips, and the connect callback for
 * its log lines.
 */
package cn.com.welvetra.page.message

import android.app.Activity
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import cn.com.welvetra.AppSession
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.api.model.ShareWorkContentBean
import cn.com.welvetra.page.message.activity.ConversationActivity
import cn.com.welvetra.page.message.activity.ImageWorkDetailActivity
import cn.com.welvetra.page.message.model.FaceChatMessage
import cn.com.welvetra.page.message.model.FocusShareMessage
import cn.com.welvetra.page.message.model.NewServiceMessage
import cn.com.welvetra.page.message.model.ProductShareMessage
import com.google.gson.Gson
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The message tab: conversation list, private chat, the card plugins, custom messages, connection log. */
class MessageJobsTest : AppSession() {
    /**
     * This is the same client whose statics cleanIm clears and whose findConversation reads the
     * stored messages.
     */
    private val im = RongIMClient.getInstance()
    /**
     * The service conversation's target id. Incoming messages below use it as both target and
     * sender.
     */
    private val service = JiageConversationListFragment.SERVICE_ID

    /** The IM stand-in keeps its state in statics: every test starts without conversations. */
    @Before
    fun cleanIm() = im.clearConversations(null, *Conversation.ConversationType.values())

    /**
     * Depth-first, in child order. An EditText is a TextView, so typed input is included. Views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first EditText in depth-first order, or null when there is none.
     */
    private fun input(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }

    /**
     * Matches only a TextView whose whole text equals text, so a partial match does not count. The
     * first hit depth-first wins.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Defaults to the main activity; pass the chat or a picker to read their windows instead.
     */
    private fun screen(activity: Activity = compose.activity) = texts(activity.window.decorView)

    private fun openMessageTab() {
        login()
        tap("消息")
        // The service row appears in the View-based list, which Compose queries cannot see.
        waitUntil { screen().contains("在线客服") }
    }

    /** Taps a conversation row; the app opens its ConversationActivity, which the test then runs. */
    private fun openConversation(title: String): ConversationActivity {
        // !! fails the test when no row shows exactly this title.
        val row: View = find(compose.activity.window.decorView, title)!!
        clickUp(row)
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        // setup() runs create, start and resume, so the chat is ready to read and tap.
        return Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
    }

    /** Taps a plugin of the conversation, runs the picker it starts, and hands its result back. */
    private fun pick(conversation: ConversationActivity, plugin: String, choose: () -> Unit): Activity {
        clickUp(find(conversation.window.decorView, plugin)!!)
        val started = shadowOf(conversation).nextStartedActivityForResult
        // The picker class comes from the recorded intent's component, so whichever activity the
        // plugin starts gets built.
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        choose()
        // The picker finishes after setting its result, and only then are resultCode and
        // resultIntent read and passed to the conversation.
        waitUntil { picker.isFinishing }
        shadowOf(conversation).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return picker
    }

    private fun clickUp(view: View) {
        var v = view
        // Text views inside rows usually have no listener, so the loop climbs parents. The view
        // must have a clickable ancestor for the cast of each parent to hold.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * !! fails if the service conversation does not exist yet.
     */
    private fun messages() = RongIMClient.findConversation(Conversation.ConversationType.PRIVATE, service)!!.messages

    @Test
    fun conversationListShowsTheServiceConversation() {
        openMessageTab()
        val conversation = RongIMClient.findConversation(Conversation.ConversationType.PRIVATE, service)!!
        assertEquals("", (conversation.latestMessage.content as TextMessage).content)
        im.insertIncomingMessage(Conversation.ConversationType.PRIVATE, service, service, Message.ReceivedStatus(0), TextMessage.obtain("您好，有什么可以帮您？"), null)
        waitUntil { screen().contains("您好，有什么可以帮您？") }
        // A local function, so each call re-finds the badge after list updates.
        fun unread() = compose.activity.findViewById<View>(R.id.rc_conversation_unread)!!
        assertEquals(View.VISIBLE, unread().visibility)
        // One incoming message gives an unread count of "1".
        assertEquals("1", compose.activity.findViewById<TextView>(R.id.rc_conversation_unread_count)!!.text.toString())
        openConversation("在线客服")
        // Opening the chat marks it read, and the list hides the badge.
        waitUntil { unread().visibility == View.GONE }
    }

    @Test
    fun serviceConversationIsMadeOnceNotOnEveryResume() {
        openMessageTab()
        // Leaving the tab and coming back resumes the list. One message afterwards means creating
        // the conversation did not run a second time.
        tap("首页"); tap("消息")
        waitUntil { screen().contains("在线客服") }
        assertEquals(1, messages().size)
    }

    @Test
    fun privateChatShowsNamesAndSendsText() {
        openMessageTab()
        val chat = openConversation("在线客服")
        waitUntil { screen(chat).contains("在线客服") }
        input(chat.window.decorView)!!.setText("想咨询全案设计")
        find(chat.window.decorView, "发送")!!.performClick()
        waitUntil { screen(chat).contains("想咨询全案设计") }
        // The sent text must also be the newest stored message, not just visible on screen.
        assertEquals("想咨询全案设计", (messages().last().content as TextMessage).content)
    }

    @Test
    fun followedCompanyCardIsSentAndShown() {
        openMessageTab()
        val chat = openConversation("在线客服")
        pick(chat, "名片") {
            // The picker's row (the home page under it shows the same company, so the newest node).
            shows("类型:金种")
            // Several nodes match, so the last one, the newest, is the picker's row.
            compose.onAllNodes(hasText("专注住宅与精品酒店室内设计") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        }
        val sent = messages().last().content as FocusShareMessage
        // 11 is the company id that the card carries into the sent message.
        assertEquals("11", sent.corpId)
        waitUntil { screen(chat).contains("专注住宅与精品酒店室内设计") }
    }

    @Test
    fun collectedWorkCardIsSentAndOpensTheWork() {
        openMessageTab()
        val chat = openConversation("在线客服")
        pick(chat, "收藏") {
            shows("我的收藏")
            // More than one clickable node means the back arrow plus at least one collected item.
            // The last one is the item.
            waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size > 1 }
            compose.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        }
        assertTrue(messages().last().content is ProductShareMessage)
        waitUntil { screen(chat).contains("湖畔住宅") }
        // Tapping the card starts ImageWorkDetailActivity, which is built here so its Compose
        // content can be checked.
        clickUp(find(chat.window.decorView, "湖畔住宅")!!)
        val open = shadowOf(chat.application).nextStartedActivity
        assertEquals(ImageWorkDetailActivity::class.java.name, open.component!!.className)
        Robolectric.buildActivity(ImageWorkDetailActivity::class.java, open).setup()
        shows("极简公寓的光")
    }

    @Test
    fun cancelledPickerSendsNothing() {
        openMessageTab()
        val chat = openConversation("在线客服")
        val before = messages().size
        clickUp(find(chat.window.decorView, "名片")!!)
        val started = shadowOf(chat).nextStartedActivityForResult
        // RESULT_CANCELED with no data must leave the message count as it was.
        shadowOf(chat).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(before, messages().size)
    }

    @Test
    fun arrivingFaceChatIsShown() {
        openMessageTab()
        val faceChat = FaceChatMessage().apply { extra = """{"chatName":"方案沟通会","chatTime":"2024-06-01 10:00","chatAddress":"澄境设计工作室"}""" }
        im.insertIncomingMessage(Conversation.ConversationType.PRIVATE, service, service, Message.ReceivedStatus(0), faceChat, null)
        // The conversation list shows the face chat with the [面聊] prefix before its chatName.
        waitUntil { screen().contains("[面聊]方案沟通会") }
        val chat = openConversation("在线客服")
        // The bubble holds both the chat name and the address within a single TextView's text.
        waitUntil { screen(chat).any { it.contains("方案沟通会") && it.contains("澄境设计工作室") } }
    }

    @Test
    fun newServiceMessageEncodesAndDecodes() {
        val message = NewServiceMessage().apply { extra = """{"serviceName":"售后维修"}""" }
        // Encoding to bytes and constructing from them must give back the same extra.
        assertEquals(message.extra, NewServiceMessage(message.encode()).extra)
        // The position is reset to 0 after writing so that createFromParcel reads from the start.
        val parcel = Parcel.obtain().apply { message.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(message.extra, NewServiceMessage.createFromParcel(parcel).extra)
    }

    @Test
    fun customMessagesSurviveEncodeAndDecode() {
        val follow = FocusShareMessage(Gson().fromJson("""{"corpId":"11","companyBrief":"专注住宅"}""", JFollow::class.java))
        // The company id survives the encode and decode as well as the extra.
        FocusShareMessage(follow.encode()).let { assertEquals(follow.extra, it.extra); assertEquals("11", it.corpId) }
        val work = ProductShareMessage(Gson().fromJson("""{"id":1003,"type":1,"projectName":"湖畔住宅"}""", ShareWorkContentBean::class.java))
        assertEquals(work.extra, ProductShareMessage(work.encode()).extra)
        val faceChat = FaceChatMessage().apply { extra = """{"chatName":"方案沟通会"}""" }
        assertEquals(faceChat.extra, FaceChatMessage(faceChat.encode()).extra)
    }

    @Test
    fun connectionCallbacksAreLogged() {
        login()
        // On a successful connect the callback logs 10001 at INFO level.
        waitUntil { ShadowLog.getLogsForTag(ImConnectCallback.TAG).any { it.type == Log.INFO && it.msg == "10001" } }
        // The database-open status reaches the same tag.
        assertTrue(ShadowLog.getLogsForTag(ImConnectCallback.TAG).any { it.msg == "DATABASE_OPEN_SUCCESS" })
    }
}
