/*
 * Drives the Discover tab through the Compose UI after login and checks which card titles appear
 * or vanish as tabs, drop-down filters, keyword searches and follow buttons are used. The private
 * helpers filter, search, followOf and tapFollowOf turn each action into taps, text input and
 * clock advances. The top-level extensions get, session and followedCorps read the backend's own
 * records over HTTP. session logs in afresh each time: it asks for an SMS captcha uuid, then logs
 * in with the code Backend recorded, so every followedCorps call opens a new session before it
 * reads the follow list.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import cn.com.welvetra.AppSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.Backend

/**
 * Discover tab: the designer / construction / material lists, their drop-down filters,
 * the keyword search, follow from a card and the project-manager list.
 */
class DiscoverJobsTest : AppSession() {

    @Test
    fun tabsListDesignersConstructionAndMaterials() {
        login()
        tap("发现")
        shows("专注住宅与精品酒店室内设计")
        shows("办公与商业空间设计")
        tap("施工")
        shows("全包与半包住宅施工")
        shows("局部翻新与维修")
        tap("材料")
        shows("实木地板与木作材料")
        shows("卫浴洁具与五金")
    }

    @Test
    fun eachListNarrowsByItsDropDown() {
        login()
        tap("发现")
        // Each filter call first checks that the gone title is on screen, so a filter that changes
        // nothing cannot pass.
        filter("设计专长", "住宅", gone = "办公与商业空间设计", kept = "专注住宅与精品酒店室内设计")
        tap("施工")
        filter("资质等级", "二级", gone = "局部翻新与维修", kept = "全包与半包住宅施工")
        tap("材料")
        filter("材料类型", "地板", gone = "卫浴洁具与五金", kept = "实木地板与木作材料")
    }

    @Test
    fun searchOnTheMaterialsTab() {
        login()
        tap("发现")
        tap("材料")
        shows("卫浴洁具与五金")
        search("青禾")
        waitUntil { !exists("卫浴洁具与五金") }
        shows("实木地板与木作材料")
    }

    @Test
    fun followFromACardThenOpenTheCompany() {
        login()
        tap("发现")
        // The seed user starts out following corpIds 11 and 31, and the assertion below expects
        // this card's follow to add 12.
        assertEquals(setOf("11", "31"), followedCorps())
        tapFollowOf("办公与商业空间设计", "+ 关注")
        // Polls until the label flips, so the backend is read only after the tap has shown its
        // effect in the UI.
        waitUntil { followOf("办公与商业空间设计") == "已关注" }
        assertEquals(setOf("11", "12", "31"), followedCorps())
        tap("办公与商业空间设计")
        shows("上海市/上海市/徐汇区")
    }

    @Test
    fun projectManagerTabListsTheManagers() {
        login()
        tap("发现")
        tap("项管")
        shows("请输入项管负责人或经理姓名")
        shows("造价咨询与项目管理")
        tap("业主方项目管理与监理")
        shows("服务区域")
        shows("业主评价")
    }

    @Test
    fun aFilterChangesRequestAndListAndResetRestoresIt() {
        login()
        tap("发现")
        tap("施工")
        filter("专业类型", "水电", gone = "局部翻新与维修", kept = "全包与半包住宅施工")
        // the stand-in, asked with the same value, answers the one card the list shows
        val rows = get("choose/construction/list?corpRole=104&specializeType=" + URLEncoder.encode("水电", "UTF-8"), session())["rows"].asJsonArray
        assertEquals(listOf("全包与半包住宅施工"), rows.map { it.asJsonObject["companyBrief"].asString })
        // Reopening the same drop-down, resetting and confirming clears the filter, so both cards
        // must come back.
        tap("专业类型")
        tap("重置")
        tap("确定")
        shows("局部翻新与维修")
        shows("全包与半包住宅施工")
    }

    @Test
    fun aSearchNarrowsEachTab() {
        login()
        tap("发现")
        search("澄境")
        waitUntil { !exists("办公与商业空间设计") }
        shows("专注住宅与精品酒店室内设计")
        tap("施工")
        search("安居")
        waitUntil { !exists("全包与半包住宅施工") }
        shows("局部翻新与维修")
        tap("项管")
        search("知行")
        waitUntil { !exists("业主方项目管理与监理") }
        shows("造价咨询与项目管理")
    }

    @Test
    fun unfollowThenFollowReturnsCardAndStandIn() {
        login()
        tap("发现")
        // This card's company is followed in the seed, so the test waits for the loaded 已关注 label
        // before tapping it.
        waitUntil { followOf("专注住宅与精品酒店室内设计") == "已关注" }
        tapFollowOf("专注住宅与精品酒店室内设计", "已关注")
        waitUntil { followOf("专注住宅与精品酒店室内设计") == "+ 关注" }
        // Unfollowing removes 11 and leaves only 31; following again must restore the starting set
        // exactly.
        assertEquals(setOf("31"), followedCorps())
        tapFollowOf("专注住宅与精品酒店室内设计", "+ 关注")
        waitUntil { followOf("专注住宅与精品酒店室内设计") == "已关注" }
        assertEquals(setOf("11", "31"), followedCorps())
    }

    /**
     * Opens the drop-down titled column, picks option and confirms, then waits for gone to
     * disappear and checks that kept remains.
     */
    private fun filter(column: String, option: String, gone: String, kept: String) {
        shows(gone)
        tap(column)
        tap(option)
        tap("确定")
        waitUntil { !exists(gone) }
        shows(kept)
    }

    private fun search(text: String) {
        // Takes the first text-input node on screen, so the search box must be the first editable
        // field.
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextReplacement(text)
        // The IME action submits the query; the 500 ms clock advance lets the time-based work
        // after it run.
        field.performImeAction()
        compose.mainClock.advanceTimeBy(500)
    }

    /** The follow button's text on the card whose title is [brief] (the button sits on its line). */
    private fun followOf(brief: String): String? {
        // Takes the first clickable node showing the title, then returns the first label that has
        // a clickable node on the same row: centres within 10 px vertically, starting at or right
        // of the title's right edge. With a title centred at y=300 whose right edge is at 200, a
        // button at y=305 with left 250 matches, and one at y=315 does not. Returns null when the
        // title is absent or neither label matches.
        val b = compose.onAllNodes(hasText(brief) and hasClickAction()).fetchSemanticsNodes().firstOrNull()?.boundsInRoot ?: return null
        return listOf("已关注", "+ 关注").firstOrNull { label ->
            compose.onAllNodes(hasText(label) and hasClickAction()).fetchSemanticsNodes()
                .any { kotlin.math.abs(it.boundsInRoot.center.y - b.center.y) < 10 && it.boundsInRoot.left >= b.right }
        }
    }

    private fun tapFollowOf(brief: String, label: String) {
        waitUntil { followOf(brief) == label }
        // Applies the same row rule as followOf, but indexes the live collection so that node can
        // be clicked; the waitUntil above ensures i is found.
        val b = compose.onAllNodes(hasText(brief) and hasClickAction())[0].fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(hasText(label) and hasClickAction())
        val i = buttons.fetchSemanticsNodes().indexOfFirst { kotlin.math.abs(it.boundsInRoot.center.y - b.center.y) < 10 && it.boundsInRoot.left >= b.right }
        buttons[i].performClick()
        compose.mainClock.advanceTimeBy(500)
    }
}

/** GET on the stand-in's API as [session] (a session key of the seed user). */
internal fun AppSession.get(path: String, session: String): JsonObject = call(path, null, session)

/** A session of the seed user on the stand-in, opened over HTTP as the app's phone login does. */
internal fun AppSession.session(): String {
    // The uuid from the captcha request is sent back with the SMS code that Backend recorded for
    // the seed phone.
    val uuid = call("captchaImage/sms?phone=${AppSession.SEED_PHONE}", null, "")["uuid"].asString
    val login = """{"phone":"${AppSession.SEED_PHONE}","smsCode":"${Backend.lastSmsCode(AppSession.SEED_PHONE)}","uuid":"$uuid"}"""
    return call("ma/user/loginByPhone", login, "")["data"].asJsonObject["sessionKey"].asString
}

/** The corpIds the seed user follows, as the stand-in holds them. */
internal fun AppSession.followedCorps(): Set<String> =
    get("ma/follow/list?pageNum=1&pageSize=50", session())["rows"].asJsonArray.map { it.asJsonObject["corpId"].asString }.toSet()

/**
 * Sends the session in the third-session header along with a fixed userId header. When there is a
 * body, it writes JSON, which turns HttpURLConnection's GET into a POST. The answer is parsed as
 * one JSON object; a status of 400 or above makes inputStream throw.
 */
private fun AppSession.call(path: String, body: String?, session: String): JsonObject {
    val c = URL(backend.baseUrl() + "prod-api/api/" + path).openConnection() as HttpURLConnection
    c.setRequestProperty("third-session", session)
    c.setRequestProperty("userId", "10001")
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
}
