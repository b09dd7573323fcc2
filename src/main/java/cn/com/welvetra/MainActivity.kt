/*
 * Hosts the Compose app and keeps the WeChat registration current while the activity lives. A
 * broadcast receiver is registered in onCreate and unregistered in onDestroy, tying it to the
 * activity's lifetime.
 */
package cn.com.welvetra

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import cn.com.welvetra.wxapi.WX_APP_ID
import cn.com.welvetra.wxapi.WeChatUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Whenever the refresh broadcast arrives, it registers the app id with the shared WeChat API
     * again.
     */
    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            WeChatUtils.api.registerApp(WX_APP_ID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            JiageApp(supportFragmentManager)
        }
        registerReceiver(
            broadcast,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    override fun onNewIntent(intent: Intent?) {
        // This stores the new intent, so later getIntent calls return it instead of the one that
        // first launched the activity.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcast)
    }
}
