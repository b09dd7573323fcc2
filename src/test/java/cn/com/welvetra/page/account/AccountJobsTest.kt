/*
 * Drives profile editing through the Compose UI after AppSession's login. Each test opens the
 * profile from the my tab's avatar and acts on it. It then checks both the screen and the
 * logged-in user's record, which user() reads out of the Backend's private db by reflection. Album
 * and camera picks are answered through Robolectric's shadow activity, which hands a result back
 * for the intent the app started. The ID-photo tests ask the backend's recognition path what it
 * reads from the same bytes, so the expected name and number come from the server rather than from
 * constants.
 */
package cn.com.welvetra.page.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import cn.com.welvetra.utils.ProvinceUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Profile jobs, from the my tab's avatar. */
class AccountJobsTest : AppSession() {

    /** The logged-in user's record in the stand-in. */
    private fun user(): JsonObject {
        // Reaches the backend's private field db and its all(String) method by reflection.
        // Renaming either in Backend breaks every test that reads user().
        val db = backend.javaClass.getDeclaredField("db").apply { isAccessible = true }.get(backend)
        val all = db.javaClass.getDeclaredMethod("all", String::class.java).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (all.invoke(db, "users") as List<JsonObject>).first { it["phone"].asString == SEED_PHONE }
    }

    /** Taps the top-most clickable picture (no text to find it by) whose width in px is in [widths]. */
    private fun tapPicture(widths: IntRange) {
        // Picture buttons have no text, so this keeps clickable nodes with no text on themselves
        // or any descendant; hasText with an empty substring matches any text. It then filters by
        // width in px and takes the topmost node. minBy throws if nothing matches.
        val node = compose.onAllNodes(hasClickAction() and !hasText("", true) and !hasAnyDescendant(hasText("", true)))
            .fetchSemanticsNodes().filter { it.boundsInRoot.width.toInt() in widths }.minBy { it.boundsInRoot.top }
        // The click goes to the node found again by its semantics id, because a fetched
        // SemanticsNode cannot be clicked itself.
        compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
        compose.mainClock.advanceTimeBy(500)
    }

    private fun openProfile() {
        login()
        tap("我的")
        waitUntil { exists("面谈") }
        // The avatar is taken to be the topmost text-less clickable that is 30 to 50 px wide.
        tapPicture(30..50)
        shows("个人资料")
    }

    /** Answers the album the app opened with [bytes] as the picked image. */
    private fun pickFromAlbum(bytes: ByteArray) {
        val file = File(compose.activity.cacheDir, "picked.png").apply { writeBytes(bytes) }
        val activity = shadowOf(compose.activity)
        // Takes the next activity started for a result, which must be a GET_CONTENT request. The
        // picked file goes back to the app as a file: URI in the result data.
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Scrolls wheels in on-screen order. For example, wheels(2, 4) moves the first wheel to index
     * 2 and the second wheel to index 4.
     */
    private fun wheels(vararg index: Int) = index.forEachIndexed { wheel, i ->
        compose.onAllNodes(hasScrollToIndexAction())[wheel].performScrollToIndex(i)
        compose.mainClock.advanceTimeBy(300)
    }

    @Test
    fun profileShowsTheUser() {
        openProfile()
        for (text in listOf("林晓", "13800000001", "6-15", "浙江-杭州", "未认证")) shows(text)
    }

    @Test
    fun avatarFromTheAlbumIsUploadedAndSaved() {
        openProfile()
        tap("头像")
        tap("从相册选择")
        pickFromAlbum(byteArrayOf(1, 2, 3))
        waitUntil { user()["headimgUrl"].asString.contains("/oss/") }
        val url = URL(user()["headimgUrl"].asString).openStream().use { it.readBytes() }
        assertTrue(url.contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun avatarFromTheCameraIsUploadedAndSaved() {
        openProfile()
        tap("头像")
        // With the camera permission granted, the camera writes into the app's shared file.
        val activity = shadowOf(compose.activity)
        activity.grantPermissions(android.Manifest.permission.CAMERA)
        tap("拍照")
        val shot = activity.nextStartedActivityForResult
        val output = shot.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        compose.activity.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(4, 5, 6)) }
        activity.receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        waitUntil { user()["headimgUrl"].asString.contains("/oss/") }
        assertTrue(URL(user()["headimgUrl"].asString).openStream().use { it.readBytes() }.contentEquals(byteArrayOf(4, 5, 6)))
    }

    @Test
    fun nicknameIsChanged() {
        openProfile()
        tap("昵称")
        waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("林晓")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("晓林")
        tap("保存")
        shows("个人资料")
        shows("晓林")
        waitUntil { user()["nickName"].asString == "晓林" }
    }

    @Test
    fun birthdayIsTheMonthAndDayPicked() {
        openProfile()
        tap("生日")
        shows("请选择生日")
        // Indices 2 and 4 are expected to read 3-5, both on screen and in the saved birthday.
        wheels(2, 4)
        tap("确定")
        shows("3-5")
        assertEquals("3-5", user()["birthday"].asString)
    }

    @Test
    fun homeAddressIsTheProvinceAndCityPicked() {
        openProfile()
        tap("现居地")
        shows("请选择地区")
        wheels(1, 0)
        tap("确定")
        // The expected label is built from the same ProvinceUtil data: the second province and its
        // first city, joined by a hyphen.
        val picked = ProvinceUtil.data[1].let { "${it.name}-${it.cityList[0].name}" }
        shows(picked)
        assertEquals(picked, user()["address"].asString)
    }

    /** What the DataPay stand-in reads from an ID photo. */
    private fun ocr(photo: ByteArray): JsonObject {
        // Posts the photo as base64 in a JSON body and returns the data object of the reply.
        val call = URL(backend.baseUrl() + "communication/personal/1882").openConnection() as HttpURLConnection
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write("{\"image\":\"${Base64.getEncoder().encodeToString(photo)}\"}".toByteArray()) }
        return JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject.getAsJsonObject("data")
    }

    private fun readIdPhoto(photo: ByteArray): JsonObject {
        openProfile()
        tap("实名认证")
        shows("上传身份证照片")
        tapPicture(200..400)
        pickFromAlbum(photo)
        val card = ocr(photo)
        shows(card["name"].asString)
        shows(card["idcard_number"].asString)
        return card
    }

    @Test
    fun realNameIsVerifiedFromTheIdPhoto() {
        readIdPhoto("front side".toByteArray())
        tap("下一步")
        waitUntil { lastToast() != null }
        assertEquals("已认证", lastToast())
    }

    @Test
    fun verifyChecksWhatTheFormHolds() {
        val number = readIdPhoto("another card".toByteArray())["idcard_number"].asString
        // Changes only the last digit: a final 0 becomes 1 and any other digit becomes 0. The
        // entered number therefore differs by one character from the one that was read.
        val wrong = number.dropLast(1) + if (number.last() == '0') '1' else '0'
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(wrong)
        tap("下一步")
        waitUntil { lastToast() != null }
        assertEquals("未认证", lastToast())
    }
}
