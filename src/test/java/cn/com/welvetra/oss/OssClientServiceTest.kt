/*
 * Writes a four-byte file to the app's cache dir and uploads it through OssClientServiceImpl, with
 * the Backend as server. The test then checks that the returned URL starts with that server's
 * base, ends in .png, and serves back exactly the same bytes.
 */
package cn.com.welvetra.oss

import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class OssClientServiceTest {

    private val backend = Backend.start(0).also { System.setProperty("welvetra.server", it.baseUrl()) }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("welvetra.server")
    }

    @Test
    fun uploadedImageIsServedBackUnderTheReturnedUrl() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val image = File(context.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val url = OssClientServiceImpl(context).uploadImage(image.path)
        // The URL is the assertion message, so a failure shows what came back.
        assertTrue(url, url.startsWith(backend.baseUrl()) && url.endsWith(".png"))
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
    }
}
