/*
 * These tests drive the login flows from MainActivity under Robolectric, through the Compose rule
 * that AppSession provides, and find screens by their visible text. Results are checked through
 * Robolectric shadows (log lines, toasts, started activities, the WebView's last URL) and through
 * the Backend stub's recorded SMS codes. Several tests pause the main clock, so dialogs and
 * count-downs move only when the test advances time. The WeChat test stands in for the WeChat app:
 * it sends an auth response to WXEntryActivity through the SDK channel, then feeds the intent that
 * activity starts back into MainActivity.
 */
package cn.com.welvetra.page.login

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import cn.com.welvetra.AppSession
import cn.com.welvetra.JiageApplication
import cn.com.welvetra.MainActivity
import cn.com.welvetra.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.rong.imkit.IMCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The start and the login, each from MainActivity through the screens. */
class LoginJobsTest : AppSession() {

    /**
     * A getter, so the context is looked up on each use. It is typed as JiageApplication so that
     * assertSame can compare it with the application IMCenter holds.
     */
    private val app get() = ApplicationProvider.getApplicationContext<JiageApplication>()

    /**
     * ShadowLog captures android.util.Log output, so this is true once any line under the tag
     * contains the text. Tests wrap it in waitUntil for asynchronous IM and SDK events.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    /**
     * Leaves the clock paused on return, and callers rely on that. onNode fails unless exactly one
     * toggleable node exists, which is the agreement tick box. The 300 ms advance lets the tick
     * settle before the next tap.
     */
    private fun agreeAndTick() {
        compose.mainClock.autoAdvance = false
        tap("同意")
        compose.onNode(isToggleable()).performClick()
        compose.mainClock.advanceTimeBy(300)
    }

    @Test
    fun startAsksForLoginThenPhoneLoginOpensTheMainScreenAndConnectsIm() {
        // The application is the context, IM is initialised; no session → the login screen.
        assertSame(app, IMCenter.getApplication())
        // With no stored session, the login screen appears without any login step.
        shows("其他手机号登录")
        // Phone login: the main screen with the tab bar, IM connected with the stored token.
        login()
        // The IM connect finishes asynchronously, so the test waits for a "rong" log line carrying
        // 10001 before checking the screen.
        waitUntil { logged("rong", "10001") }
        assertFalse(exists("其他手机号登录"))
    }

    @Test
    fun theFiveTabsSwitchAndTheBarHidesElsewhere() {
        login()
        tap("发现"); shows("设计")
        // The text appears twice only when the message screen's title has joined the tab label, so
        // counting nodes tells arrival apart from the tab alone.
        tap("消息"); waitUntil { compose.onAllNodes(hasText("消息")).fetchSemanticsNodes().size == 2 }
        tap("协同"); shows("项目切换")
        tap("我的"); shows("林晓")
        tap("首页"); shows("灵感")
        tap("我的"); tap("发票管理")
        // The invoice page from the my tab is a screen without the bar, so both the 协同 and 首页 tab
        // labels must be gone.
        waitUntil { !exists("协同") }
        assertFalse(exists("首页"))
    }

    @Test
    fun aNewMainActivityOverTheStoredSessionOpensTheMainScreen() {
        login()
        // Closing the scenario destroys the first activity. The fresh launch below can then only
        // reach the main screen through the session that login() stored.
        compose.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use {
            shows("首页")
            assertFalse(exists("其他手机号登录"))
        }
    }

    @Test
    fun theAgreementGatesLoginAndItsLinksOpenTheWebPage() {
        // With the clock paused, the reminder dialog and any navigation wait for explicit
        // advances.
        compose.mainClock.autoAdvance = false
        shows("欢迎使用示例应用")
        tap("同意")
        assertFalse(exists("欢迎使用示例应用"))
        // Not ticked: the one-tap button only reminds.
        tap("本机号码一键登录")
        shows("为保证更好的用户体验，请先勾选同意用户协议。")
        tap("确认")
        // A full second after confirming, the main screen must still be absent, which shows the
        // unticked tap did not log in.
        compose.mainClock.advanceTimeBy(1000)
        assertFalse(exists("首页"))
        // The box is ticked only now, so that the link tap below is not refused.
        compose.onNode(isToggleable()).performClick()
        // The agreement's first link opens the web page screen with its title and URL.
        tap("我已阅读并同意", substring = true)
        shows("《用户服务协议》")
        // The WebView is created after composition, so the test waits for it before reading its
        // URL through the shadow.
        waitUntil { webViews().isNotEmpty() }
        assertEquals("https://app.example/service", shadowOf(webViews().first()).lastLoadedUrl)
    }

    @Test
    fun cancellingThePrivacyDialogExits() {
        compose.mainClock.autoAdvance = false
        shows("欢迎使用示例应用")
        var status: Int? = null
        // checkExit records the code and throws, so System.exit cannot end the test JVM. The empty
        // checkPermission lets every other check pass, including the later reset of the manager.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit") }
        })
        try {
            // The SecurityException from checkExit surfaces out of the click, so runCatching
            // swallows it. The matcher requires a click action to pick the button among nodes
            // showing 取消.
            runCatching { compose.onNode(hasText("取消") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick) }
        } finally {
            // In finally, so the interception is removed even if the click fails.
            System.setSecurityManager(null)
        }
        // Null here would mean exit was never called.
        assertEquals(0, status)
    }

    @Test
    fun oneTapCarrierLoginOpensTheMainScreen() {
        agreeAndTick()
        tap("本机号码一键登录")
        waitUntil { exists("首页") && exists("我的") }
        tap("我的")
        shows("林晓")
    }

    @Test
    fun anInvalidPhoneSendsNoCodeAndTheCountDownBlocksASecondSend() {
        agreeAndTick()
        tap("其他手机号登录")
        // type appends to the field: 12345 is refused first, and typing 678901 afterwards makes
        // the 11-digit 12345678901 that is looked up below.
        type(0, "12345")
        tap("获取验证码")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(Backend.lastSmsCode("12345"))
        type(0, "678901")
        tap("获取验证码")
        shows("重新发送", substring = true)
        val first = Backend.lastSmsCode("12345678901")
        // Tapping during the count-down, then waiting 2000 ms, leaves the latest recorded code
        // unchanged, so no second send happened.
        tap("重新发送", substring = true)
        compose.mainClock.advanceTimeBy(2000)
        assertEquals(first, Backend.lastSmsCode("12345678901"))
    }

    @Test
    fun agreeingInThePhoneLoginReminderLogsIn() {
        login(tick = false)
    }

    @Test
    fun weChatLoginOfANewUserBindsAPhone() {
        agreeAndTick()
        // The WeChat button hands SendAuth.Req to the SDK, which finds no WeChat app here.
        compose.onAllNodes(hasClickAction())[2].performClick()
        waitUntil { logged("MicroMsg.SDK.WXApiImplV10", "sendReq failed") }
        // WeChat's part: the auth response it would hand WXEntryActivity, through the SDK's channel.
        val resp = SendAuth.Resp().apply { code = backend.issueWechatCode("oWxNewUser01"); state = "jiage_wx_login" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // The intent that send started is replayed into a real WXEntryActivity, with the token
        // extra added.
        val fromWeChat = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat).setup()
        var toMain: Intent? = null
        // Each round idles the main looper so WXEntryActivity's posted work runs. The loop stops
        // at the first activity it starts, which must carry the openid.
        waitUntil { ShadowLooper.idleMainLooper(); toMain = shadowOf(app).nextStartedActivity; toMain != null }
        assertEquals("oWxNewUser01", toMain!!.getStringExtra("openid"))
        // MainActivity is singleTask: the intent arrives in onNewIntent, and loginApp answers 1001.
        val launch = compose.activity.intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, toMain)
        // ActivityScenario knows its activity by the launch intent, which onNewIntent replaced.
        compose.activity.intent = launch
        shows("绑定手机号")
        // Bind a phone with its SMS code.
        type(0, "13800000003")
        tap("获取验证码")
        shows("重新发送", substring = true)
        // The second field takes the code that the backend recorded for this phone.
        type(1, Backend.lastSmsCode("13800000003")!!)
        tap("完成")
        waitUntil { exists("首页") && exists("我的") }
        // The account of that phone now carries the WeChat user's nickname.
        tap("我的")
        // Any one of these nicknames is accepted.
        waitUntil { listOf("晴川", "阿禾", "木木", "南风").any { exists(it) } }
    }

    @Test
    fun theWeChatRefreshBroadcastRegistersTheAppAgain() {
        shows("其他手机号登录")
        // The broadcast is delivered when the main looper idles, and the receiver's
        // re-registration shows up as an SDK log line.
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        ShadowLooper.idleMainLooper()
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "register app"))
    }
}
