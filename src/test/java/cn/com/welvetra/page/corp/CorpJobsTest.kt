/*
 * Opens a company homepage from its Discover card after login, then checks the header, following,
 * and each tab's seeded content. openCorp logs in once. Later companies in the same test are
 * reached through backToDiscover and openFromDiscover, which wait for the homepage's 服务区域 label to
 * go and to appear. Follow state and cover taps use the shared tabhost helpers followedCorps and
 * tapCover.
 */
package cn.com.welvetra.page.corp

import cn.com.welvetra.AppSession
import cn.com.welvetra.page.tabhost.followedCorps
import cn.com.welvetra.page.tabhost.tapCover
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A company's homepage, opened from its Discover card: header, follow and each tab. */
class CorpJobsTest : AppSession() {

    @Test
    fun homepageHeader() {
        openCorp(null, "专注住宅与精品酒店室内设计")
        shows("浙江省/杭州市/西湖区")
        shows("服务理念")
        shows("设计团队")
    }

    @Test
    fun followThenUnfollowOnTheHomepage() {
        openCorp(null, "办公与商业空间设计")
        shows("上海市/上海市/徐汇区")
        tapCover("示例认证", above = false) // the follow button beside the service lines
        waitUntil { "12" in followedCorps() }
        // the button now stands for 已关注 (an icon, no text), so the next tap cancels
        val answered = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > answered }
        tapCover("示例认证", above = false)
        waitUntil { "12" !in followedCorps() }
        // After the unfollow, only 11 and 31 remain followed.
        assertEquals(setOf("11", "31"), followedCorps())
    }

    @Test
    fun caseOpensItsWorksAndAWork() {
        openCorp("施工", "全包与半包住宅施工")
        tap("案例")
        shows("1件作品")
        tap("施工工艺")
        tapCover("施工工艺", above = false)
        shows("水电改造标准流程")
        shows("2024-04-11 15:00:00")
    }

    @Test
    fun ownerEvaluations() {
        openCorp(null, "专注住宅与精品酒店室内设计")
        tap("业主评价")
        shows("方案沟通细致，图纸出得快。")
        shows("设计好，工地跟进可以再勤一些。")
    }

    @Test
    fun dynamics() {
        openCorp(null, "专注住宅与精品酒店室内设计")
        tap("动态")
        shows("2024-05-15 10:00:00")
        shows("2024-05-10 18:00:00")
    }

    @Test
    fun articleOpensItsContent() {
        openCorp(null, "专注住宅与精品酒店室内设计")
        tap("文章")
        tapCover("老房改造前要想清楚的五件事", above = true)
        // Reads what the first web view was given through loadDataWithBaseURL; this is null until
        // the app loads it.
        val page = { webViews().firstOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL } }
        waitUntil { page() != null }
        assertTrue(page()!!.data.contains("收纳先于造型"))
    }

    @Test
    fun designTeam() {
        openCorp(null, "专注住宅与精品酒店室内设计")
        tap("设计团队")
        shows("沈青")
        shows("设计类型:软装设计师")
        shows("许一")
    }

    @Test
    fun qualificationDetails() {
        openCorp("施工", "全包与半包住宅施工")
        tap("施工资质")
        shows("营业执照")
        shows("建筑装修装饰工程专业承包二级")
        shows("安全生产许可证")
    }

    @Test
    fun briefProjectManagersAndProductSeries() {
        openCorp(null, "专注住宅与精品酒店室内设计")
        tap("简介")
        shows("澄境设计工作室成立于2012年，主创团队12人，擅长以自然材料营造安静的居住空间。")
        shows("室内设计年度新锐奖")
        backToDiscover()
        openFromDiscover("施工", "全包与半包住宅施工")
        tap("项目经理")
        shows("职称：项目经理")
        shows("何川")
        backToDiscover()
        openFromDiscover("材料", "实木地板与木作材料")
        tap("产品系列")
        shows("橡木三层实木地板")
        shows("胡桃木饰面板")
    }

    /** Logs in, opens Discover (on [tab] if given) and taps the card titled [brief]. */
    private fun openCorp(tab: String?, brief: String) {
        login()
        tap("发现")
        // Waits until 灵感 is no longer shown before acting on Discover.
        waitUntil { !exists("灵感") }
        openFromDiscover(tab, brief)
    }

    private fun openFromDiscover(tab: String?, brief: String) {
        tab?.let { tap(it) }
        tap(brief)
        // Every homepage shows 服务区域, so its appearance marks the page as open, and backToDiscover
        // waits for it to go.
        shows("服务区域")
    }

    private fun backToDiscover() {
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { !exists("服务区域") }
    }

}
