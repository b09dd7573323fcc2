/*
 * Opens each cooper module from the grid after login and checks seeded records on its screens and
 * tabs. A pager keeps neighbouring pages composed, so tab switches are checked with onScreen.
 * onScreen counts a node only if its bounds lie within the root's width. The formatting of
 * design-file size and type is also checked directly, with no UI.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToIndex
import cn.com.welvetra.AppSession
import cn.com.welvetra.api.model.DesignDataBean
import cn.com.welvetra.ext.twoDecimal
import cn.com.welvetra.utils.DateUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The cooper tab's modules, each opened from the module grid: contracts, payments, design, procurement, engineering, after-sale. */
class CooperModulesTest : AppSession() {

    private fun module(entry: String) {
        login()
        tap("协同")
        shows("1.签署施工合同")
        tap(entry)
    }

    /** Whether a node with the text lies within the screen's width (a pager keeps neighbouring pages composed). */
    private fun onScreen(text: String): Boolean {
        val width = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().size.width
        return compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes()
            .any { it.boundsInRoot.left >= 0 && it.boundsInRoot.right <= width }
    }

    private fun wheelTo(shown: String, index: Int) {
        // The wheel is found by a value it currently shows, so the first argument must match that
        // wheel's current text.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText(shown)), useUnmergedTree = true).performScrollToIndex(index)
        compose.mainClock.advanceTimeBy(300)
    }

    @Test
    fun contractsSplitBySettleState() {
        module("合同管理")
        shows("主材采购合同")
        shows("乙方：青禾建材")
        shows("金额：58000")
        shows("金额：320000")
        tap("已结清")
        // Under 已结清, the main-material contract stays visible and the construction contract goes.
        // 未结清 reverses both.
        waitUntil { !onScreen("施工合同") && onScreen("主材采购合同") }
        tap("未结清")
        waitUntil { onScreen("施工合同") && onScreen("全案设计合同") && !onScreen("主材采购合同") }
    }

    @Test
    fun paymentRecordsFollowThePickedMonth() {
        module("付款明细")
        // The picker is opened from a label built from the current year and month, as DateUtils
        // returns them.
        val now = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}"
        tap(now)
        // Moves the year wheel to index 2024 − 1970 = 54, then the month wheel to index 2. The
        // checks that follow expect that month's seeded payment.
        wheelTo(DateUtils.getCurrentYear().toString(), 2024 - 1970)
        wheelTo("${DateUtils.getCurrentMonth()}", 2)
        tap("确定")
        shows("全案设计合同")
        shows("-25800")
        shows("PAY202403050001")
        shows("周二")
        assertFalse(exists("主材采购合同"))
        // The label now shows the picked year and month, so it is tapped by that text. The month
        // wheel is then found by its current value 3 and moved to index 3.
        tap("2024-3")
        wheelTo("3", 3)
        tap("确定")
        shows("主材采购合同")
        shows("-58000")
        waitUntil { !exists("全案设计合同") }
    }

    @Test
    fun designStageShowsProgressFilesAndDisclosure() {
        module("设计管理")
        shows("施工图设计  进行中")
        shows("2024-03-02 至 2024-03-30")
        tap("设计资料")
        shows("平面布置图.pdf")
        shows("PDF 1.5MB")
        shows("沈青")
        tap("设计联系单")
        shows("施工图设计交底")
        shows("JD-0001  许一 → 孙立")
    }

    @Test
    fun designFileSizeAndTypeText() {
        assertEquals("1.5", "1.5".twoDecimal())
        // twoDecimal gives 12.34 for 12.345, and leaves 1.5 and 12 as they are.
        assertEquals("12.34", "12.345".twoDecimal())
        assertEquals("12", "12".twoDecimal())
        // 3145728 bytes shows as 3.0MB (3145728 / 1048576 = 3), with the type taken from the
        // path's extension. 512000 bytes shows as 0.48MB, with the type taken from fileType.
        assertEquals("DWG 3.0MB", Gson().fromJson("""{"fileSize":"3145728","path":"a/b.dwg"}""", DesignDataBean::class.java).getTypeAndSize())
        assertEquals("PDF 0.48MB", Gson().fromJson("""{"fileSize":"512000","fileType":"PDF"}""", DesignDataBean::class.java).getTypeAndSize())
    }

    @Test
    fun procurementShowsSuppliersProgressAndBudget() {
        module("招采管理")
        shows("青禾建材")
        shows("0571-80000021")
        tap("招采进度")
        shows("地板采购  已完成")
        shows("卫浴洁具采购  进行中")
        tap("预算管理")
        shows("¥590000")
        shows("¥476000")
    }

    @Test
    fun engineeringShowsProgressAcceptancePhotosAndForms() {
        module("工程管理")
        shows("泥瓦工程  进行中")
        shows("2024-06-21 至 2024-07-20")
        tap("验收问题")
        shows("强电回路检测  待整改")
        tap("工程影像")
        shows("水电开槽")
        // Besides the title text, a node whose content description is the title must also appear.
        waitUntil { compose.onAllNodesWithContentDescription("水电开槽", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        shows("2024-06-05 10:00:00")
        tap("工程联系单")
        shows("卫生间防水交底")
        shows("2024-06-20 09:00:00  待确认")
    }

    @Test
    fun afterSaleShowsCompaniesAndApplications() {
        module("售后服务")
        shows("【青禾建材】主材采购合同")
        shows("售后 2 次")
        shows("2029-04-10")
        tap("售后申请")
        shows("【青禾建材】AS-2024-0001")
        shows("次卧地板一处起翘")
        shows("已完成")
        shows("待处理")
    }
}
