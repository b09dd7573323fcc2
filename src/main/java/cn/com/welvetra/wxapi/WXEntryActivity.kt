/*
 * Receives the callbacks the WeChat SDK sends to this activity and turns a successful login
 * authorization into a MainActivity launch. Both onCreate and onNewIntent pass the incoming intent
 * to WeChatUtils.api, which calls back onReq or onResp, and each callback finishes the activity.
 * For an OK SendAuth response, handleAuth requests a token exchange. The reply reaches MyHandler
 * on the main thread, which parses the JSON and forwards openid, tokens and scope to MainActivity
 * as extras.
 */
package cn.com.welvetra.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import cn.com.welvetra.MainActivity
import cn.com.welvetra.utils.serverUrl
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {
    /**
     * Created on first use inside handleAuth and bound to the main looper, so MyHandler can start
     * activities directly.
     */
    private val handler by lazy { MyHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatUtils.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one rather than the intent
        // that first created the activity.
        setIntent(intent)
        WeChatUtils.api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Log.i(TAG, "onReq: ${req?.toString()}")
        // Incoming requests are only logged, and the activity closes without answering them.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.i(TAG, "onResp result: ${resp?.errCode}")
        // Cancelled, denied or failed responses, and responses of any other type, skip the token
        // exchange and just close.
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            handleAuth(resp)
        }
        // Runs right after the request is sent, so the reply usually arrives after finish. This is
        // why MyHandler holds the activity only weakly.
        finish()
    }

    // Exchanges the auth code for an access token; the result arrives in MyHandler
    private fun handleAuth(resp: BaseResp?) {
        val authUrl =
            "${serverUrl("https://api.weixin.qq.com/")}sns/oauth2/access_token?appid=$WX_APP_ID&secret=$WX_SECRET&code=${(resp as SendAuth.Resp).code}&grant_type=$WX_AUTH_CODE"
        // The 1 is the message code, and MyHandler only handles what == 1.
        NetworkUtil.sendWxAPI(handler, authUrl, 1)
    }

    private class MyHandler(wxEntryActivity: WXEntryActivity) :
        Handler(Looper.getMainLooper()) {
        /**
         * Weak, so a pending reply does not keep the finished activity alive. Once the activity is
         * collected, get() returns null and no screen is started.
         */
        private val weakReference: WeakReference<WXEntryActivity> = WeakReference(wxEntryActivity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    try {
                        val result = msg.data.getString("result")
                        // A reply without a "result" string is ignored, with no toast.
                        if (result != null) {
                            JSONObject(result).also {
                                // getString throws JSONException when a key is missing, for
                                // example an error reply with no openid, and that sends control to
                                // the catch branch below.
                                val openid = it.getString(OPENID)
                                val accessToken = it.getString(ACCESS_TOKEN)
                                val refreshToken = it.getString(REFRESH_TOKEN)
                                it.getString(SCOPE).also { scope ->
                                    weakReference.get()?.let { activity ->
                                        val intent =
                                            Intent(weakReference.get(), MainActivity::class.java)
                                        // The extras reuse the JSON key constants, so MainActivity
                                        // reads them under the same names.
                                        intent.putExtra(OPENID, openid)
                                        intent.putExtra(ACCESS_TOKEN, accessToken)
                                        intent.putExtra(REFRESH_TOKEN, refreshToken)
                                        intent.putExtra(SCOPE, scope)
                                        activity.startActivity(intent)
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        Log.e(TAG, "handleMessage: error:${e.message}")
                        // Only parse failures show this toast. It uses the application context
                        // because the activity is already finishing.
                        weakReference.get()?.let { activity ->
                            Toast.makeText(activity.applicationContext, "登录失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "WXEntryActivity.Jiage"
    }
}
