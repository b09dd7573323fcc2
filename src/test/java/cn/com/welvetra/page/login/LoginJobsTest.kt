package cn.com.welvetra.page.login

import cn.com.welvetra.AppSession
import org.junit.Test

class LoginJobsTest : AppSession() {

    @Test
    fun phoneLoginOpensTheMainScreen() {
        login()
        shows("发现")
    }
}
