package cn.com.welvetra

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/**
 * What every job test starts from: the backend stand-in on loopback with the app pointed at it,
 * MainActivity launched as the launcher would, and [login] through the app's own phone-login screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppSession {

    val backend: Backend = Backend.start(0).also { System.setProperty("welvetra.server", it.baseUrl()) }

    @get:Rule
    val compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> =
        createAndroidComposeRule<MainActivity>()

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("welvetra.server")
    }

    /** Polls (letting the main looper and Compose's clock run) until [done] holds, or fails. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
    }

    fun exists(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits until [text] shows, then returns its first node. */
    fun shows(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        waitUntil { exists(text, substring) }
        return compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true)[0]
    }

    fun tap(text: String, substring: Boolean = false) {
        shows(text, substring)
        compose.onAllNodes(hasText(text, substring = substring) and hasClickAction())
            .fetchSemanticsNodes().let { clickable ->
                if (clickable.isNotEmpty()) compose.onAllNodes(hasText(text, substring = substring) and hasClickAction())[0].performClick()
                else compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true)[0].performClick()
            }
        compose.mainClock.advanceTimeBy(500)
    }

    /** The text of the last toast, once the main looper has run what was posted to it. */
    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()
    }

    /** The web views on the screen, in layout order. */
    fun webViews(view: View = compose.activity.window.decorView): List<WebView> =
        if (view is WebView) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: listOf()

    /** Types [text] into the [index]-th text field on the screen. */
    fun type(index: Int, text: String) {
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > index }
        compose.onAllNodes(hasSetTextAction())[index].performTextInput(text)
        compose.mainClock.advanceTimeBy(100)
    }

    /**
     * Logs in as a seed user the way a person does: agree in the privacy dialog, tick the agreement,
     * go to the phone login, ask for a code, type the one the stand-in sent, tap 登录, and wait for
     * the tab bar. Compose's clock is driven by the test from here on (the login count-down ticks).
     * Without [tick], 登录 asks for the agreement first and 同意 there gives it.
     */
    fun login(phone: String = SEED_PHONE, tick: Boolean = true) {
        compose.mainClock.autoAdvance = false
        tap("同意")
        if (tick) compose.onNode(isToggleable()).performClick()
        tap("其他手机号登录")
        type(0, phone)
        tap("获取验证码")
        waitUntil { exists("重新发送", true) }
        type(1, Backend.lastSmsCode(phone)!!)
        tap("登录")
        if (!tick) {
            shows("需要阅读并同意", substring = true)
            tap("同意")
        }
        waitUntil { exists("首页") && exists("我的") }
    }

    companion object {
        const val SEED_PHONE = "13800000001"
    }
}
