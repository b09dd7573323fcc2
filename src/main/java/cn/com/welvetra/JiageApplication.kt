/*
 * Sets up process-wide services when the application starts. The context holder and province
 * loading run only in the main process, while the IM client is initialized with push enabled in
 * every process that runs onCreate.
 */
package cn.com.welvetra

import android.app.Application
import android.content.Context
import cn.com.welvetra.utils.ProcessUtil
import cn.com.welvetra.utils.ProvinceUtil
import dagger.hilt.android.HiltAndroidApp
import io.rong.imkit.IMCenter
import io.rong.imlib.model.InitOption

@HiltAndroidApp
class JiageApplication : Hilt_JiageApplication() {

    companion object {
        const val RONG_APP_KEY = "YOUR_RONG_APP_KEY"
        /**
         * Stays null in non-main processes and before onCreate has run.
         */
        var appContext: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        if (ProcessUtil.isMainProcess(this)) {
            appContext = this
            ProvinceUtil.load(this)
        }
        val option = InitOption.Builder().build().apply {
            enablePush = true
        }
        IMCenter.init(this, RONG_APP_KEY, option)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
