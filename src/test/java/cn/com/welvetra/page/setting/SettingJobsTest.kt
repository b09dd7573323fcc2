/*
 * These tests run the settings jobs, each starting with login and the my tab's settings icon. The
 * icon has no text, so it is found by size and position and clicked through a matcher on its node
 * id. Results are checked on screen and in the backend's private state, which is read by
 * reflection: table rows and the login sessions of the seed phone. Legal and privacy pages are
 * checked through the URL last loaded into the one WebView on screen.
 */
package cn.com.welvetra.page.setting

import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import cn.com.welvetra.AppSession
import cn.com.welvetra.BuildConfig
import cn.com.welvetra.R
import cn.com.welvetra.utils.JG_PRIVACY_PROTOCOL
import cn.com.welvetra.utils.ProvinceUtil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Setting jobs, from the my tab's settings icon. */
class SettingJobsTest : AppSession() {

    /** A field of the backend object (the stand-in's own state). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(owner: Any, field: String): T =
        owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as T

    /**
     * Names the backend has no rows for give an empty list.
     */
    private fun table(name: String): List<JsonObject> =
        stub<Map<String, List<JsonObject>>>(stub(backend, "db"), "t")[name].orEmpty()

    /**
     * Login adds one session for the seed phone, and logout or account cancelling removes it,
     * which the tests count here.
     */
    private fun sessionsOfSeedUser() =
        stub<Map<String, JsonObject>>(backend, "sessions").values.count { it["phone"].asString == SEED_PHONE }

    /** Logs in and taps the settings icon, the small picture at the top of the my tab. */
    private fun openSettings() {
        login()
        tap("我的")
        // The icon search needs the my tab's content in place first.
        waitUntil { exists("面谈") }
        // Among textless clickable nodes, the icon is the topmost one whose bounds width is
        // between 15 and 29 inclusive. minBy throws if there is none.
        val icon = compose.onAllNodes(hasClickAction() and !hasText("", true) and !hasAnyDescendant(hasText("", true)))
            .fetchSemanticsNodes().filter { it.boundsInRoot.width.toInt() in 15..29 }.minBy { it.boundsInRoot.top }
        // The icon has no text to match, so the matcher compares node ids.
        compose.onNode(SemanticsMatcher("settings icon") { it.id == icon.id }).performClick()
        compose.mainClock.advanceTimeBy(500)
        shows("退出登录")
    }


    /**
     * single() fails unless exactly one WebView exists, so the previous page must be closed first.
     */
    private fun loadedUrl() = webViews().single().let { shadowOf(it).lastLoadedUrl }

    private fun back() {
        // The dispatcher runs on the UI thread, and the 1000 ms advance lets the pop finish.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun settingsShowTheVersionAndTheLegalPages() {
        openSettings()
        shows(BuildConfig.VERSION_NAME)
        tap("隐私政策")
        shows("示例隐私政策")
        assertEquals("https://app.example/privacy", loadedUrl())
        // Leaving the first page keeps single() in loadedUrl valid for the second.
        back()
        tap("服务协议")
        shows("示例服务协议")
        assertEquals("https://app.example/service", loadedUrl())
    }

    @Test
    fun logoutReturnsToLoginAndEndsTheSession() {
        openSettings()
        assertEquals(1, sessionsOfSeedUser())
        tap("退出登录")
        shows("其他手机号登录")
        assertEquals(0, sessionsOfSeedUser())
    }

    @Test
    fun cancelAccountAfterConfirmReturnsToLogin() {
        openSettings()
        tap("注销")
        tap("确定")
        shows("其他手机号登录")
        // The user row remains, with delFlag "1", while the seed phone's sessions drop to 0.
        assertEquals("1", table("users").single { it["phone"].asString == SEED_PHONE }["delFlag"].asString)
        assertEquals(0, sessionsOfSeedUser())
    }

    @Test
    fun accountAndSecurityMenu() {
        openSettings()
        tap("账号管理")
        shows("第三方绑定")
        shows("修改手机号")
    }

    @Test
    fun thirdPartyBindingShowsWechatUnbound() {
        openSettings()
        tap("账号管理")
        tap("第三方绑定")
        shows("微信")
        shows("未绑定")
    }

    @Test
    fun changePhoneShowsTheBoundPhone() {
        openSettings()
        tap("账号管理")
        tap("修改手机号")
        shows(SEED_PHONE)
    }

    @Test
    fun newAddressAppearsInTheList() {
        openSettings()
        tap("收货地址")
        shows("江南大道滨江花园3幢1单元602")
        tap("新增收货地址")
        shows("新增地址")
        type(0, "周禾")
        type(1, "13800000003")
        // no area chosen yet: saving keeps the form and stores nothing
        tap("保存")
        shows("新增地址")
        tap("请选择省/市/区")
        shows("请选择地区")
        // Each wheel scrolls to its own index: province 1, city 0, area 2. So the stored names
        // must be ProvinceUtil.data[1], then its cityList[0], then that city's areaList[2].
        listOf(1, 0, 2).forEachIndexed { wheel, i ->
            compose.onAllNodes(hasScrollToIndexAction())[wheel].performScrollToIndex(i)
            compose.mainClock.advanceTimeBy(300)
        }
        tap("确定")
        type(2, "文三路100号")
        tap("保存")
        waitUntil { !exists("新增地址") }
        shows("文三路100号")
        val added = table("addresses").single { it["detailInfo"].asString == "文三路100号" }
        val province = ProvinceUtil.data[1]
        assertEquals(listOf("周禾", province.name, province.cityList[0].name, province.cityList[0].areaList[2].name),
            listOf("userName", "provinceName", "cityName", "countyName").map { added[it].asString })
    }

    @Test
    fun editedAddressChangesAndDeletedOneGoes() {
        openSettings()
        tap("收货地址")
        tap("江南大道滨江花园3幢1单元602")
        shows("编辑地址")
        waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("林晓")).fetchSemanticsNodes().isNotEmpty() }
        shows("浙江省 杭州市 滨江区")
        // The third text field, index 2, holds the detail address.
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("江南大道1号")
        tap("保存")
        waitUntil { !exists("编辑地址") }
        shows("江南大道1号")
        // The edit replaced the one row rather than adding a second.
        assertEquals(listOf("江南大道1号"), table("addresses").map { it["detailInfo"].asString })
        tap("江南大道1号")
        shows("编辑地址")
        tap("删除")
        shows("收货地址")
        waitUntil { !exists("江南大道1号") }
        assertTrue(table("addresses").isEmpty())
    }

    @Test
    fun messageSettingsOpenTheAppDetails() {
        openSettings()
        tap("消息设置")
        tap("新消息通知")
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The intent opens this app's details page, with a package: URI of its own package name.
        assertEquals(Uri.fromParts("package", compose.activity.packageName, null), started.data)
    }

    @Test
    fun privacySettingsAndAbout() {
        openSettings()
        tap("隐私设置")
        shows("隐私设置")
        // Waiting for the settings list to go ensures the privacy page has replaced it before
        // reading the URL.
        waitUntil { !exists("退出登录") }
        assertEquals(JG_PRIVACY_PROTOCOL, loadedUrl())
        back()
        tap("关于我们")
        shows("版本 " + BuildConfig.VERSION_NAME)
        // The about page shows the app name from resources.
        shows(compose.activity.getString(R.string.app_name))
    }
}
