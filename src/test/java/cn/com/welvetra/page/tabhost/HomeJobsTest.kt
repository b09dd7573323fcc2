package cn.com.welvetra.page.tabhost

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import cn.com.welvetra.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Home tab: works of followed companies, inspiration by category and style, frontier works. */
class HomeJobsTest : AppSession() {

    @Test
    fun followedCompanyWorksOpenTheirVideo() {
        login()
        shows("湖畔住宅改造实录")
        tap("全包与半包住宅施工") // the avatar of 匠筑, followed in the seed
        tapCover("水电改造标准流程", above = true)
        shows("2024-04-11 15:00:00")
        shows("匠筑装饰工程")
    }

    @Test
    fun inspirationByCategoryAndStyleOpensTheWork() {
        login()
        tap("灵感")
        tap("公寓") // 公寓 holds 1003 (极简) and 1006 (北欧) of the designers
        tap("极简")
        waitUntil { gridCovers() == 1 }
        tapCover("全部", above = false)
        shows("极简公寓的光")
        assertFalse(exists("北欧风小户型"))
    }

    @Test
    fun frontierWorkAndItsAuthorRow() {
        login()
        tap("前沿")
        tapCover("木石空间设计", above = true)
        shows("屋顶花园四季")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { !exists("屋顶花园四季") }
        tap("木石空间设计")
        shows("上海市/上海市/徐汇区")
        shows("庭院设计的材料清单")
    }

    @Test
    fun onlyTheOpenTabShowsItsSelectedIcon() {
        login()
        val grey = tabIconCentre("发现")
        assertNotEquals(grey, tabIconCentre("首页"))
        assertEquals(grey, tabIconCentre("消息"))
        assertEquals(grey, tabIconCentre("协同"))
        tap("协同")
        shows("1.签署施工合同")
        assertNotEquals(grey, tabIconCentre("协同"))
        assertEquals(grey, tabIconCentre("首页"))
    }

    /** The colour drawn at the centre of a tab's icon. */
    private fun tabIconCentre(tab: String): Int {
        val centre = compose.onNode(hasContentDescription(tab), useUnmergedTree = true).fetchSemanticsNode().boundsInWindow.center
        val view = compose.activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(screen)) }
        return screen.getPixel(centre.x.toInt(), centre.y.toInt())
    }

    /** The covers the inspiration grid shows, below the style row and on the screen. */
    private fun gridCovers(): Int {
        val row = compose.onAllNodes(hasText("全部") and hasClickAction())[0].fetchSemanticsNode().boundsInRoot
        val width = compose.activity.window.decorView.width
        return compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            .count { it.boundsInRoot.top >= row.bottom && it.boundsInRoot.left >= row.left - 1 && it.boundsInRoot.left < width }
    }
}

/**
 * Taps the nearest text-less clickable (a cover) above or below the node showing [text], as a
 * finger on the picture next to that title would.
 */
internal fun AppSession.tapCover(text: String, above: Boolean) {
    // A collection keeps the nodes of its first fetch, so each look asks anew.
    val covers = { compose.onAllNodes(hasClickAction() and !hasText("", substring = true)) }
    var at = -1
    waitUntil {
        val t = (compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().firstOrNull()
            ?: shows(text).fetchSemanticsNode()).boundsInRoot
        val all = covers().fetchSemanticsNodes()
        val gap = { i: Int -> if (above) t.top - all[i].boundsInRoot.bottom else all[i].boundsInRoot.top - t.bottom }
        at = all.indices.filter { gap(it) >= -1 }.minByOrNull(gap) ?: -1
        at >= 0
    }
    covers()[at].performClick()
    compose.mainClock.advanceTimeBy(500)
}
