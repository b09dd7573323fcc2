/*
 * Starts the app's own application and MainActivity under Robolectric with native graphics. The
 * first test checks the application object, its region data and a few resources, and starts no
 * backend. The second test starts a Backend on a free port and points the app at it through the
 * welvetra.server system property. It builds MainActivity through its full lifecycle, waits for
 * MainViewModel's login status to settle, and paints every window root onto one bitmap saved as a
 * PNG. It sets up the backend and property inside a try/finally, so a failed assertion still stops
 * the server and clears the property.
 */
package cn.com.welvetra

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import cn.com.welvetra.utils.ProvinceUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

/**
 * The start: the app's own application and launcher activity under Robolectric, with the backend
 * stand-in running. The launcher test writes what the screen shows to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun applicationLoadsRegionsAndResourcesResolve() {
        val app = ApplicationProvider.getApplicationContext<JiageApplication>()
        assertEquals(app, JiageApplication.appContext)
        assertTrue(ProvinceUtil.data.isNotEmpty())
        // Every province must have cities and every city must have areas, so one empty list at any
        // level fails the test.
        assertTrue(ProvinceUtil.data.all { p -> p.cityList.isNotEmpty() && p.cityList.all { it.areaList.isNotEmpty() } })
        assertTrue(app.getString(R.string.app_name).isNotBlank())
        assertEquals(3, app.resources.getStringArray(R.array.tabs_home).size)
    }

    @Test
    fun launcherStartsThroughHiltAndAsksForLoginWithoutSession() {
        val backend = Backend.start(0)
        System.setProperty("welvetra.server", backend.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val model = ViewModelProvider(activity)[MainViewModel::class.java]
            // Polls up to 50 times, about 2.5 s, idling the main looper while the status is still
            // 0. Once the status changes, the remaining rounds do nothing.
            repeat(50) {
                if (model.loginStatus.value == 0) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            }
            assertEquals(2, model.loginStatus.value)
            ShadowLooper.idleMainLooper()
            val view = activity.window.decorView
            val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screen)
            // Every window on the screen, the activity's first, then dialogs over it where they sit.
            for (root in WindowManagerGlobal.getInstance().getWindowViews()) {
                // Each root is translated by its position on screen, so a dialog is drawn over the
                // activity where it sits rather than at the bitmap's origin.
                val at = IntArray(2).also { root.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                root.draw(canvas)
                canvas.restore()
            }
            val png = File("target/start.png").absoluteFile
            png.parentFile?.mkdirs()
            png.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("The start screen is in $png")
        } finally {
            backend.stop()
            System.clearProperty("welvetra.server")
        }
    }
}
