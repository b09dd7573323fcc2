package cn.com.welvetra.page.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import cn.com.welvetra.AppSession
import com.google.gson.JsonObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The my tab's jobs, each from MainActivity after a phone login, against the backend stand-in. */
class MyJobsTest : AppSession() {

    private fun openMy() {
        login()
        go("我的")
    }

    /** Taps [text] and lets the screen change run to its end. */
    private fun go(text: String) {
        tap(text)
        compose.mainClock.advanceTimeBy(1000)
    }

    /** Lets the answers to calls still under way arrive before the stand-in stops (runs before AppSession's @After). */
    @After
    fun settle() = repeat(10) {
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(30)
    }

    private fun back() {
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.mainClock.advanceTimeBy(1500)
    }

    private fun field(of: Any, name: String): Any = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)

    /** The stand-in's rows of [table] (its store is not public). */
    @Suppress("UNCHECKED_CAST")
    private fun rows(table: String): List<JsonObject> {
        val db = field(backend, "db")
        val all = db.javaClass.getDeclaredMethod("all", String::class.java).apply { isAccessible = true }
        return synchronized(db) { (all.invoke(db, table) as List<JsonObject>).toList() }
    }

    /**
     * Waits, without moving the screen on, for a row of [table] that [match]es: the form closes on
     * submit, and its call is dropped once the screen has gone.
     */
    private fun sent(table: String, match: (JsonObject) -> Boolean): JsonObject {
        repeat(500) { rows(table).firstOrNull(match)?.let { return it }; Thread.sleep(20) }
        error("nothing sent to $table")
    }

    /** The keys of the objects in the stand-in's object store. */
    private fun stored() = (field(field(backend, "outside"), "objects") as Map<*, *>).keys.toList()

    private fun JsonObject.s(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

    /** Clickable nodes that carry no text (icons, images), top to bottom, at least [minDp] wide. */
    private fun untitled(minDp: Int = 0): List<SemanticsNode> =
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter {
            it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.Role) == null &&
                it.size.width >= minDp * compose.activity.resources.displayMetrics.density
        }.sortedBy { it.positionInRoot.y }

    private fun click(node: SemanticsNode) {
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().indexOfFirst { it.id == node.id }
            .let { compose.onAllNodes(hasClickAction())[it].performClick() }
        compose.mainClock.advanceTimeBy(500)
    }

    /** Image tiles of the ImageUploadBar (75dp; the add tile is the one without a close icon). */
    private fun tiles() = untitled(70).filter { it.size.width == it.size.height }

    /** The close icons on the tiles that hold an image. */
    private fun closeIcons() = tiles()[0].let { tile ->
        untitled().filter { it.size.width < tile.size.width / 2 && it.positionInRoot.y - tile.positionInRoot.y in 0f..tile.size.height.toFloat() }
    }

    /** Picks [count] images from the album through the upload bar's add tile, waiting for each upload. */
    private fun pickImages(count: Int) = repeat(count) { n ->
        val before = stored().size
        click(tiles().first())
        go("相册")
        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(compose.activity.cacheDir, "pick$n.png").apply { writeBytes(byteArrayOf(1, 2, 3, n.toByte())) }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { stored().size > before && closeIcons().size == n + 1 }
    }

    @Test
    fun m1HeaderCountersSettingsAndAvatar() {
        openMy()
        shows("林晓")
        // face talks 3, collections 1, follows 2; zeros until the count arrives
        waitUntil { exists("1") && exists("2") && !exists("0") }
        click(untitled()[0])
        shows("设置")
        back()
        shows("我的事务")
        click(untitled()[1])
        shows("个人资料")
    }

    @Test
    fun m2FaceTalkRecords() {
        openMy()
        go("面谈")
        shows("我的面谈")
        shows("方案沟通会", true)
        shows("开工交底", true)
    }

    @Test
    fun m3CollectionOpensItsWork() {
        openMy()
        go("收藏")
        shows("我的收藏")
        // the back arrow, then the collected work's cover
        waitUntil { untitled().size > 1 }
        click(untitled()[1])
        shows("极简公寓的光")
    }

    @Test
    fun m4UnfollowRemovesTheRow() {
        openMy()
        go("关注")
        shows("专注住宅与精品酒店室内设计")
        shows("全包与半包住宅施工")
        tap("取消关注")
        waitUntil { !exists("专注住宅与精品酒店室内设计") }
        shows("全包与半包住宅施工")
        assertEquals(listOf("31"), rows("follows").filter { it.s("ownerId") == "10001" }.map { it.s("corpId") })
    }

    @Test
    fun m5ProjectMembersShowTheirFields() {
        openMy()
        go("权限审批")
        shows("林母  家属")
        shows("13800000009")
        shows("查看进度")
    }

    @Test
    fun m6InvoicesAndTitles() {
        openMy()
        go("发票管理")
        shows("¥25800")
        shows("¥58000")
        go("申请中")
        waitUntil { !exists("¥25800") }
        shows("¥58000")
        go("发票抬头")
        shows("普通发票抬头-1")
        shows("添加发票抬头")
    }

    /** Adds a title of [type] (企业 / 个人) with the form's [fields] in order, and waits for the list to show it on return. */
    private fun addTitle(type: String, vararg fields: String) {
        openMy()
        go("发票管理")
        go("发票抬头")
        go("添加发票抬头")
        tap(type)
        // the stand-in refuses a title with no name: its message shows and the form stays
        go("保存")
        waitUntil { lastToast() == "请填写抬头名称" }
        compose.mainClock.advanceTimeBy(1000)
        assertTrue(exists("抬头类型："))
        fields.forEachIndexed { i, text -> type(i, text) }
        go("保存")
        // the form's fields hold the same text: wait until the form has gone
        shows("普通发票抬头-$type")
        waitUntil { !exists("抬头类型：") }
        shows(fields[0])
    }

    /** The stand-in's [keys] of the title named [name]. */
    private fun title(name: String, vararg keys: String) =
        rows("titles").first { it.s("receiptTitle") == name }.let { t -> keys.map { t.s(it) } }

    @Test
    fun m7AddedCompanyTitleIsListedOnReturn() {
        addTitle("企业", "杭州木禾科技有限公司", "91330100MA27XY1234", "0571-88886666", "杭州市文一西路1号", "招商银行杭州分行", "6214000011112222")
        shows("91330100MA27XY1234")
        assertEquals(listOf("91330100MA27XY1234", "招商银行杭州分行", "6214000011112222", "杭州市文一西路1号", "0571-88886666"),
            title("杭州木禾科技有限公司", "taxpayerId", "bank", "bankAccount", "address", "phone"))
    }

    @Test
    fun personalTitleCarriesOnlyItsOwnFields() {
        addTitle("个人", "林晓个人", "13800000001")
        assertEquals(listOf("13800000001", "", "", "", ""), title("林晓个人", "phone", "taxpayerId", "bank", "bankAccount", "address"))
    }

    @Test
    fun m8EvaluationLeavesPendingAndShowsInMine() {
        openMy()
        go("我的评价")
        shows("青禾建材")
        // the contract row names the contract, not the project again
        shows("501")
        go("澄境设计工作室")
        shows("提交评价")
        // the stand-in refuses an empty evaluation: its message shows and the form stays
        go("提交")
        waitUntil { lastToast() == "请填写评价内容和0-5的评分" }
        compose.mainClock.advanceTimeBy(1000)
        assertTrue(exists("提交评价"))
        compose.runOnUiThread { ratingBar(compose.activity.window.decorView)!!.rating = 4f }
        // typing recomposes the screen; the rating stays
        type(0, "图纸细致，沟通及时，工期也准。")
        go("提交")
        shows("青禾建材")
        waitUntil { !exists("澄境设计工作室") }
        val comment = rows("corpComments").last()
        assertEquals(listOf("11", "10001", "301", "4"), listOf("corpId", "ownerId", "projectId", "star").map { comment.s(it) })
        go("已评价")
        shows("图纸细致，沟通及时，工期也准。")
    }

    private fun ratingBar(view: View): RatingBar? = view as? RatingBar
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { ratingBar(g.getChildAt(it)) } }

    @Test
    fun m9HelpCentreAnswer() {
        openMy()
        go("帮助与反馈")
        go("如何绑定微信号")
        shows("第三方绑定", true)
    }

    @Test
    fun m10Feedback() {
        openMy()
        go("帮助与反馈")
        go("我要反馈")
        type(0, "合同页希望能直接下载，谢谢。")
        type(1, "13800000001")
        tap("提交")
        assertEquals("13800000001", sent("feedback") { it.s("content") == "合同页希望能直接下载，谢谢。" }.s("phone"))
    }

    @Test
    fun m11PastFeedback() {
        openMy()
        go("帮助与反馈")
        go("我的反馈")
        shows("功能建议")
    }

    @Test
    fun m12MessageToTheBoss() {
        openMy()
        go("老板信箱")
        type(0, "工地周末施工噪音较大，请协调。")
        tap("提交")
        sent("bossMessages") { it.s("content") == "工地周末施工噪音较大，请协调。" }
    }

    @Test
    fun m13CallCustomerServiceAfterCallPhone() {
        openMy()
        go("联系客服")
        tap("呼叫(0100)12345678")
        val activity = shadowOf(compose.activity)
        assertTrue(activity.lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CALL_PHONE))
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        compose.activity.onRequestPermissionsResult(activity.lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.mainClock.advanceTimeBy(500)
        tap("呼叫(0100)12345678")
        val call = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:(0100)12345678", call.data.toString())
    }

    @Test
    fun m14PickedImageIsUploadedAndSent() {
        openMy()
        go("帮助与反馈")
        go("我要反馈")
        pickImages(1)
        type(0, "客厅墙面有裂缝，见照片。")
        tap("提交")
        val url = sent("feedback") { it.s("content") == "客厅墙面有裂缝，见照片。" }.s("pictures")
        assertTrue(url, url.startsWith(backend.baseUrl() + "oss/") && url.endsWith(".png"))
    }

    @Test
    fun imagesStopAtNine() {
        openMy()
        go("老板信箱")
        pickImages(9)
        // nine images, each with its close icon, and no add tile left
        assertEquals(9, tiles().size)
        assertEquals(9, closeIcons().size)
        assertEquals(9, stored().size)
    }
}
