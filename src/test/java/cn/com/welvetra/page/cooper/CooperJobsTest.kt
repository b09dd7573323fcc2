/*
 * Drives the cooper tab after login and checks what its agenda and modules show, and what the
 * backend records after the app acts. api() reads server state by opening its own session as the
 * seed user: it asks for an SMS code and logs in over plain HTTP. Each check therefore logs in
 * again and also changes the last SMS code issued for that phone. back() goes through the
 * activity's back dispatcher, then advances Compose's clock past the pop transition.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import cn.com.welvetra.AppSession
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The cooper tab's jobs: project switch, agenda, finished items, signing, paying, module grid, process guide. */
class CooperJobsTest : AppSession() {

    /** The stand-in's answer to a GET, asked as the seed user in a session of its own. */
    private fun api(path: String): JSONObject {
        val base = backend.baseUrl() + "prod-api/api/"
        // Asking for a code makes the backend issue a new one for the phone. The uuid returned
        // here must go with that code into loginByPhone.
        val uuid = JSONObject(URL(base + "captchaImage/sms?phone=$SEED_PHONE").readText()).getString("uuid")
        val login = (URL(base + "ma/user/loginByPhone").openConnection() as HttpURLConnection).apply {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"phone":"$SEED_PHONE","smsCode":"${Backend.lastSmsCode(SEED_PHONE)}","uuid":"$uuid"}""".toByteArray())
        }
        // The sessionKey is sent in the third-session header, and userId is sent empty.
        val key = JSONObject(login.inputStream.reader().readText()).getJSONObject("data").getString("sessionKey")
        val get = (URL(base + path).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("third-session", key); setRequestProperty("userId", "") }
        return JSONObject(get.inputStream.reader().readText())
    }


    /** System back, then the pop's transition runs out (a tap during it is not taken). */
    private fun back() {
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.mainClock.advanceTimeBy(1500)
    }

    private fun cooper() {
        login()
        tap("协同")
        shows("1.签署施工合同")
    }

    @Test
    fun switchingTheProjectReloadsTheAgenda() {
        cooper()
        shows("滨江花园 3-1-602 全案装修")
        tap("项目切换")
        shows("切换当前项目")
        // The picker wheel is found by the project name it holds and moved to index 1. The backend
        // must then hold project 302 as the default.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("云栖别墅庭院改造")), useUnmergedTree = true).performScrollToIndex(1)
        compose.mainClock.advanceTimeBy(500)
        tap("确定")
        shows("1.签署庭院设计合同")
        assertFalse(exists("1.签署施工合同"))
        assertTrue(exists("云栖别墅庭院改造"))
        val projects = api("bproject/list?id=10001").getJSONArray("rows")
        // single fails unless exactly one project has isDefault set to 1.
        assertEquals("302", (0 until projects.length()).map { projects.getJSONObject(it) }.single { it.getInt("isDefault") == 1 }.getString("id"))
    }

    @Test
    fun todoAgendaShowsOpenItemsWithOverdueDaysAndOpensEachType() {
        cooper()
        shows("2.支付施工首期款")
        assertFalse(exists("签署设计合同", true))
        // The expected day count runs from a fixed due date to today, so this text changes with
        // each day the tests run.
        val overdue = ChronoUnit.DAYS.between(LocalDate.parse("2024-06-10"), LocalDate.now())
        shows("请尽快确认，已预期${overdue}天")
        shows("截止2024-06-15")
        tap("1.签署施工合同")
        shows("获取验证码")
        shows("签署施工合同")
        back()
        tap("2.支付施工首期款")
        shows("转账支付")
        shows("HT-2024-0502")
    }

    @Test
    fun finishedAgendaListsDoneItemsAndSearches() {
        cooper()
        tap("已完成")
        shows("1.签署设计合同")
        shows("2.支付设计首期款")
        compose.onNode(hasSetTextAction()).performTextReplacement("支付")
        compose.onNode(hasSetTextAction()).performImeAction()
        shows("1.支付设计首期款")
        assertFalse(exists("签署设计合同", true))
    }

    @Test
    fun signingWithTheSmsCodeSignsTheContract() {
        cooper()
        tap("1.签署施工合同")
        // Login already left a code for this phone. Waiting until the last code differs shows that
        // the signing screen asked for a new one.
        val loginCode = Backend.lastSmsCode(SEED_PHONE)
        tap("获取验证码")
        waitUntil { Backend.lastSmsCode(SEED_PHONE) != loginCode }
        val code = Backend.lastSmsCode(SEED_PHONE)!!
        // the contract's PDF is fetched from its path into the cache for the preview
        waitUntil { compose.activity.cacheDir.listFiles()!!.any { it.name.endsWith(".pdf") && it.readText().startsWith("%PDF") } }
        val field = compose.onNode(hasSetTextAction())
        // Enters a six-digit value that cannot be the real code: 111111 when the code is 000000,
        // and 000000 otherwise.
        field.performTextReplacement(if (code == "000000") "111111" else "000000")
        tap("签署合同")
        waitUntil { lastToast() == "验证码错误" }
        // After the wrong code, contract 502 must still be unsigned.
        assertEquals(0, api("ma/contract/502").getJSONObject("data").getInt("signStatus"))
        field.performTextReplacement(code)
        tap("签署合同")
        waitUntil { api("ma/contract/502").getJSONObject("data").getInt("signStatus") == 1 }
        val open = api("agenda/list?bprojectId=301").getJSONArray("rows")
        // Once the contract is signed, agenda item 701 must leave project 301's open list.
        assertFalse((0 until open.length()).any { open.getJSONObject(it).getInt("id") == 701 })
    }

    @Test
    fun payingAnInstalmentOpensTheGatewayPage() {
        cooper()
        tap("2.支付施工首期款")
        shows("HT-2024-0502")
        shows("320000")
        shows("96000")
        shows("30%")
        shows("2024-06-15")
        tap("去支付")
        // Waits for a web view to load a /pay/ URL. The single such URL must be the backend base
        // plus pay/ plus the order number stored on payment plan 602.
        waitUntil { webViews().any { shadowOf(it).lastLoadedUrl?.contains("/pay/") == true } }
        val order = api("contract/payment/plan/602").getJSONObject("data").getString("payOrderNum")
        assertEquals(backend.baseUrl() + "pay/" + order, webViews().map { shadowOf(it).lastLoadedUrl }.single { it.contains("/pay/") })
    }

    @Test
    fun moduleGridOpensEachModule() {
        cooper()
        // Each grid entry maps to a text its module screen shows. After going back, the agenda
        // must show again before the next entry is tapped.
        mapOf("合同管理" to "合同列表", "付款明细" to "请输入费用类别、公司简称", "设计管理" to "设计资料", "招采管理" to "招采进度",
            "工程管理" to "工程影像", "售后服务" to "售后申请").forEach { (entry, screen) ->
            tap(entry)
            shows(screen)
            back()
            shows("1.签署施工合同")
        }
    }

    @Test
    fun processGuideCardShowsTheGuidePage() {
        cooper()
        waitUntil { webViews().any { shadowOf(it).lastLoadedUrl == "https://app.example/flowChart" } }
    }
}
