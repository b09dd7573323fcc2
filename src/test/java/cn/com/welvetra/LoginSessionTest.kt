package cn.com.welvetra

import androidx.lifecycle.ViewModelProvider
import cn.com.welvetra.page.login.vm.LoginViewModel
import cn.com.welvetra.page.tabhost.vm.MyViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

/** The session the data layer rests on: a phone login stores it, and later calls carry it. */
@RunWith(RobolectricTestRunner::class)
class LoginSessionTest {

    private val backend = Backend.start(0).also { System.setProperty("welvetra.server", it.baseUrl()) }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("welvetra.server")
    }

    private fun waitFor(done: () -> Boolean) = repeat(100) {
        if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    @Test
    fun phoneLoginStoresSessionThatLaterCallsCarry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        val phone = "13800000001"
        login.sendVerifyCode(phone)
        // The resend count-down starts once the server has issued the code.
        waitFor { login.countDownValue.value > 0 }
        login.login(phone, Backend.lastSmsCode(phone)!!)
        waitFor { main.loginStatus.value == 1 }
        assertEquals(1, main.loginStatus.value)
        val my = ViewModelProvider(activity)[MyViewModel::class.java]
        assertEquals("林晓", runBlocking { withTimeout(5000) { my.nickNameFlow.first() } })
        // The count is only answered to a call that carries the stored session.
        assertNotNull(runBlocking { withTimeout(5000) { my.myCountFlow.first() } })
    }
}
