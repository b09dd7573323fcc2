/*
 * Opens works from the home feed or from the collection list under 我的, and checks the detail
 * screen's video player, picture pager, article WebView, like and collect buttons, comments,
 * WeChat share and co-producer list, plus a web page opened from 我的. Most tests act through
 * Compose taps, then confirm the effect by asking the backend over HTTP with a separate login of
 * the seed user through work(id). settleApp and work run the Robolectric main looper before
 * anything is read. settle runs after each test to leave the detail screen and let pending calls
 * finish.
 */
package cn.com.welvetra.page.works

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onRoot
import androidx.media3.ui.PlayerView
import cn.com.welvetra.AppSession
import cn.com.welvetra.page.login.LoggingWebViewClient
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.net.HttpURLConnection
import java.net.URL

/** The works detail jobs (video, pictures, article, like, collect, comments, share, co-producers) and web pages. */
class WorksJobsTest : AppSession() {
    /** Taps the cover of a work card, just above the title that the list shows under it. */
    private fun openWork(title: String) {
        // Waits for the title and advances 500 ms so the bounds read next come from a finished
        // layout.
        shows(title)
        compose.mainClock.advanceTimeBy(500)
        val node = compose.onAllNodesWithText(title, useUnmergedTree = true).fetchSemanticsNodes()[0]
        // Taps 100 px above the title's top, where the cover sits. A zero-height title gives no
        // usable position, so the else branch clicks the card's clickable node instead.
        if (node.boundsInRoot.height > 0) {
            compose.onRoot().performTouchInput { click(Offset(node.boundsInRoot.center.x, node.boundsInRoot.top - 100f)) }
        } else { // the title row lies under the tab bar: tap the card's cover node itself
            // Walks two levels up from the title node and takes the first child with an OnClick
            // action, matched by its semantics id; this depends on the card's node layout.
            val cover = node.parent!!.parent!!.children.first { SemanticsActions.OnClick in it.config }.id
            compose.onNode(SemanticsMatcher("cover of $title") { it.id == cover }, useUnmergedTree = true).performClick()
        }
        compose.mainClock.advanceTimeBy(500)
    }

    /** Lets the app's main thread take the answers of its calls. */
    private fun settleApp() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(100); Thread.sleep(50) }

    /** Leaves the detail screen and lets the app's last calls finish before the backend stand-in stops. */
    @After
    fun settle() {
        // The back press runs on the UI thread because it changes the activity's navigation state.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        settleApp()
    }

    private fun openFromHome(title: String, createTime: String) {
        login()
        shows("湖畔住宅改造实录")
        // The follow page reloads the first company's works once it has loaded; let that settle.
        settleApp()
        // Checks the first title again, since the reload may have recomposed the list.
        shows("湖畔住宅改造实录")
        // Swipes the first vertically scrollable list up to three times, only while the title is
        // not found, advancing a second after each try so the scroll settles.
        repeat(3) {
            if (!exists(title)) compose.onAllNodes(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
                .performTouchInput { swipeUp() }
            compose.mainClock.advanceTimeBy(1000)
        }
        openWork(title)
        // Waits for a text of the detail screen; the article test passes its title here instead of
        // a time.
        shows(createTime)
        // The detail screen and its view model each load the work; let both have it.
        settleApp()
    }

    /** My → 收藏 → the one collected work (极简公寓的光, three pictures). */
    private fun openCollectedImageWork() {
        login()
        tap("我的")
        tap("收藏")
        shows("我的收藏")
        settleApp()
        // Waits for more than one clickable, then clicks the last one, taken as the single
        // collected work's card.
        waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size > 1 }
        compose.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        // The work's creation time marks the opened detail screen.
        shows("2024-03-15 14:00:00")
    }

    /**
     * Searches the view tree depth-first from the decor view and returns the first view of the
     * given type, or null; PlayerView and WebView are found this way.
     */
    private fun <T : View> findView(type: Class<T>, view: View = compose.activity.window.decorView): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(type, view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Unlike the Discover helper, sets POST explicitly and sends no session headers when session
     * is null.
     */
    private fun call(path: String, body: String? = null, session: String? = null): JSONObject {
        val c = URL(backend.baseUrl() + "prod-api/api/" + path).openConnection() as HttpURLConnection
        session?.let { c.setRequestProperty("third-session", it); c.setRequestProperty("userId", "") }
        if (body != null) {
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** A session of the seed user's own, apart from the app's. */
    private fun session(): String {
        // Same login flow as the Discover helper: a captcha uuid, then the SMS code Backend
        // recorded.
        val uuid = call("captchaImage/sms?phone=$SEED_PHONE").getString("uuid")
        return call("ma/user/loginByPhone", JSONObject(mapOf("phone" to SEED_PHONE,
            "smsCode" to Backend.lastSmsCode(SEED_PHONE), "uuid" to uuid)).toString()).getJSONObject("data").getString("sessionKey")
    }

    /** The work as the seed user sees it now, asked of the backend stand-in once the app's main thread has run. */
    private fun work(id: Int): JSONObject {
        // Runs pending main-looper work first, then reads the work through a freshly opened
        // session.
        shadowOf(Looper.getMainLooper()).idle()
        return call("ma/works/$id", session = session()).getJSONObject("data")
    }

    /**
     * Reads the current scroll value of the last horizontally scrollable node, which grows as the
     * pager moves right.
     */
    private fun pagerPage(): Float = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        .fetchSemanticsNodes().last().config[SemanticsProperties.HorizontalScrollAxisRange].value()

    @Test
    fun videoWorkPlaysItsVideo() {
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        // Polls because the player's media item is not set the moment the screen appears.
        waitUntil { findView(PlayerView::class.java)?.player?.currentMediaItem != null }
        val item = findView(PlayerView::class.java)!!.player!!.currentMediaItem!!
        // The video is expected at the media path under the backend's base URL.
        assertEquals(backend.baseUrl() + "media/w1001.mp4", item.localConfiguration!!.uri.toString())
    }

    @Test
    fun imageWorkSwipesToItsNextPicture() {
        openCollectedImageWork()
        val before = pagerPage()
        swipePager()
        assertTrue(pagerPage() > before)
    }

    private fun swipePager() {
        val pagers = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        // Swipes the same last horizontal node that pagerPage reads, then advances a second for
        // the fling to settle.
        pagers[pagers.fetchSemanticsNodes().size - 1].performTouchInput { swipeLeft() }
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun galleryPagesThroughEveryPictureAndStopsAtTheLast() {
        openCollectedImageWork()
        // Two swipes reach the last of three pictures; a third swipe must leave the page
        // unchanged, and that page must equal the range maximum.
        repeat(2) { swipePager() }
        val last = pagerPage()
        swipePager()
        assertEquals(last, pagerPage())
        val max = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
            .fetchSemanticsNodes().last().config[SemanticsProperties.HorizontalScrollAxisRange].maxValue()
        assertEquals(max, last)
    }

    @Test
    fun articleWorkShowsItsHtml() {
        openFromHome("老房改造前要想清楚的五件事", "老房改造前要想清楚的五件事")
        waitUntil { findView(WebView::class.java) != null }
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the HTML can
        // be checked without rendering.
        val loaded = shadowOf(findView(WebView::class.java)).lastLoadDataWithBaseURL
        assertTrue(loaded.data.contains("收纳先于造型"))
        // the script added after each load needs JavaScript
        assertTrue(findView(WebView::class.java)!!.settings.javaScriptEnabled)
    }

    @Test
    fun likeRaisesTheCount() {
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        // The like button is found by its count, 35, and must read 36 after the tap.
        tap("35")
        shows("36")
        // Polls the backend until the like is stored, then checks the count there.
        waitUntil { work(1001).getInt("hasApproved") == 1 }
        assertEquals(36, work(1001).getInt("approveNum"))
    }

    @Test
    fun collectButtonCollectsTheWork() {
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        tap("收藏")
        waitUntil { work(1001).getInt("hasCollect") == 1 }
    }

    @Test
    fun likeAndCollectToggleBack() {
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        tap("35"); shows("36")
        waitUntil { work(1001).getInt("hasApproved") == 1 }
        // The button's next state comes from the answer the app has taken, so a second tap waits for it.
        settleApp()
        tap("36")
        shows("35")
        waitUntil { work(1001).getInt("hasApproved") == 0 }
        tap("收藏"); waitUntil { work(1001).getInt("hasCollect") == 1 }
        tap("收藏"); waitUntil { work(1001).getInt("hasCollect") == 0 }
        // After the unlike and the collect/uncollect pair, the backend must be back at the
        // starting state: not liked and 35 likes.
        assertEquals(0, work(1001).getInt("hasApproved"))
        assertEquals(35, work(1001).getInt("approveNum"))
    }

    @Test
    fun commentsAreListedAndAPostedOneIsListedAndCounted() {
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        // The comment button is found by its count, 3.
        tap("3")
        shows("3条评论")
        shows("收纳做得真好")
        // Fills the first text field; the IME action on that field posts the comment.
        type(0, "玄关的柜子很实用")
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
        shows("玄关的柜子很实用")
        shows("4条评论")
        // The backend's comment count must match the 4 the screen shows.
        assertEquals(4, work(1001).getInt("commentNum"))
    }

    @Test
    fun aCommentPostedOnAPictureWorkIsListed() {
        openCollectedImageWork()
        settleApp()
        // This picture work starts with two comments, so its button is found by 2.
        tap("2")
        shows("2条评论")
        type(0, "灯带藏得很好")
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
        shows("灯带藏得很好")
        shows("3条评论")
    }

    @Test
    fun aFailedCommentLoadShowsTheErrorItem() {
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        // The account is closed elsewhere, so the backend refuses the session the app holds.
        call("ma/user", """{"id": "10001", "delFlag": "1"}""", session())
        tap("3")
        shows("点击重试")
    }

    @Test
    fun shareSendsTheWorkToWeChat() {
        // Plays the WeChat app: installed under its package with the signature the SDK checks for.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        // The signature is read by reflection from the SDK's own field, so the installed package
        // always carries the value the SDK compares against.
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        // The share button is found by its count, 0.
        tap("0")
        tap("微信")
        // Robolectric records the activity the SDK starts instead of launching it; its extras are
        // read back into a SendMessageToWX.Req.
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals("com.tencent.mm", intent.component!!.packageName)
        val req = SendMessageToWX.Req().apply { fromBundle(intent.extras) }
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("湖畔住宅改造实录", req.message.title)
        assertTrue((req.message.mediaObject as WXWebpageObject).webpageUrl.isNotEmpty())
    }

    @Test
    fun coProducingCompaniesAreListed() {
        openFromHome("湖畔住宅改造实录", "2024-04-02 10:00:00")
        tap("案例合作方")
        // assertIsDisplayed throws until the node is on screen, so runCatching turns it into a
        // poll.
        waitUntil { runCatching { compose.onAllNodesWithText("匠筑装饰工程")[0].assertIsDisplayed() }.isSuccess }
        compose.onAllNodesWithText("青禾建材")[0].assertIsDisplayed()
    }

    @Test
    fun webPageOpensItsUrlUnderItsTitle() {
        login()
        tap("我的")
        shows("林晓")
        compose.mainClock.advanceTimeBy(1000)
        // Clicks the first clickable on the 我的 page, which leads to the screen holding 隐私政策.
        compose.onAllNodes(hasClickAction())[0].performClick()
        compose.mainClock.advanceTimeBy(1000)
        tap("隐私政策")
        shows("示例隐私政策")
        waitUntil { findView(WebView::class.java) != null }
        val web = findView(WebView::class.java)!!
        // The WebView must load the URL directly and use the app's LoggingWebViewClient.
        assertEquals("https://app.example/privacy", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).webViewClient is LoggingWebViewClient)
    }
}
