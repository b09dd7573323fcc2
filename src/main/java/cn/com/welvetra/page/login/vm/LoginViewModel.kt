/*
 * Runs the login screens' ways in: carrier one-tap, WeChat authorization, phone plus SMS code, and
 * binding a phone to a WeChat account. Each login call ends in saveSession, which stores the
 * returned user or reports the failure through the listener set by setOnLoginError. sendVerifyCode
 * fills the uuid that the phone login and bindPhoneByWx send. The four-argument login fills the
 * WeChat fields that bindPhoneByWx resends. Both should run first for those calls to carry real
 * values.
 */
package cn.com.welvetra.page.login.vm

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import carrier.auth.CarrierAuth

import cn.com.welvetra.api.common.UserData
import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.repository.LoginRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.UserManager
import cn.com.welvetra.utils.serverUrl
import cn.com.welvetra.wxapi.NICKNAME
import cn.com.welvetra.wxapi.WX_SCOPE
import cn.com.welvetra.wxapi.WX_STATE
import cn.com.welvetra.wxapi.WeChatUtils

import com.tencent.mm.opensdk.modelmsg.SendAuth

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Shared by every login screen. A successful login writes the session to UserPreferenceRepository;
 * the new sessionKey is what switches MainViewModel to the logged-in state.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * Whether the privacy agreement box is ticked; it starts unticked.
     */
    val privateCheckState: MutableState<Boolean> = mutableStateOf(false)

    // The privacy dialog shows at start until it is answered or the agreement is ticked.
    val showPrivateDialogState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Length of the SMS resend countdown in seconds; countDownFlow emits 61 values, from this down
     * to 0.
     */
    private val countDownTime = 60

    /**
     * Seconds left before another code can be sent; it starts at 0 and returns to 0 when a
     * countdown ends.
     */
    private val countDownState = mutableStateOf(0)

    /**
     * Read-only view of countDownState for the screens.
     */
    val countDownValue: State<Int> = countDownState

    // Sent back with the SMS code; set by sendVerifyCode.
    private var uuid: String = ""

    // The WeChat user kept for bindPhoneByWx after the backend asked for a phone (code 1001).
    private var wxOpenId = ""
    private var wxNickName = ""
    private var wxHeadImgUrl = ""

    /**
     * Receives failures as (code, message); it does nothing until setOnLoginError replaces it.
     */
    private var onLoginError: (Int, String) -> Unit = { _, _ -> }

    /**
     * 每秒递减一次的倒计时，从 countDownTime 到 0
     */
    private val countDownFlow: Flow<Int> = flow {
        // Emits and then waits, so 0 arrives 60 seconds after 60 and the flow ends one second
        // after that.
        for (i in countDownTime downTo 0) {
            emit(i)
            delay(1000)
        }
    }

    /**
     * A later call replaces the earlier listener, so only the last screen to register hears
     * errors.
     */
    fun setOnLoginError(listener: (Int, String) -> Unit) {
        onLoginError = listener
    }

    /**
     * 运营商一键登录：运营商给出代表本机号码的 token，后台据此换出手机号
     */
    fun mobilePhoneRequest() {
        // The callback gives a result code and a second string; on failure that string goes to
        // onLoginError as the message.
        CarrierAuth.getInstance(context).loginAuth { code, token ->
            viewModelScope.launch {
                if (code == CarrierAuth.SUCCESS) {
                    // Launched in viewModelScope because saveSession suspends and the carrier
                    // callback is not a coroutine.
                    saveSession(loginRepository.loginMobile(token))
                } else {
                    onLoginError(code, token)
                }
            }
        }
    }

    /**
     * 拉起微信授权，结果经 WXEntryActivity 回到 login(openid, accessToken, refreshToken, scope)
     */
    fun wxAuth() {
        // Only sends the request; scope and state come from the WeChat constants, and nothing here
        // waits for the answer.
        WeChatUtils.api.sendReq(SendAuth.Req().apply {
            scope = WX_SCOPE
            state = WX_STATE
        })
    }

    fun sendVerifyCode(phone: String) {
        viewModelScope.launch {
            when (val result = loginRepository.sendVCode(phone)) {
                is ApiResult.Success -> {
                    // A success without data stores an empty uuid.
                    uuid = result.data ?: ""
                    // collect keeps this coroutine busy for the whole countdown, so countDownValue
                    // ticks 60, 59, … 0 and settles at 0.
                    countDownFlow.collect {
                        countDownState.value = it
                    }
                }
                is ApiResult.Error -> onLoginError(result.code, result.error)
            }
        }
    }

    fun login(phone: String, code: String) {
        viewModelScope.launch {
            // Sends the uuid kept by sendVerifyCode; it is empty if no code was requested.
            saveSession(loginRepository.loginByPhone(phone, code, uuid))
        }
    }

    /**
     * 微信登录：先取微信用户的昵称和头像，再登录后台
     */
    fun login(openid: String, accessToken: String, refreshToken: String, scope: String) {
        viewModelScope.launch {
            // The profile request blocks on the network, so it runs on the IO dispatcher.
            val userInfo = withContext(Dispatchers.IO) {
                // Any network or JSON failure gives null instead of an exception, and the login
                // still goes ahead with an empty nickname and avatar.
                runCatching {
                    JSONObject(URL("${serverUrl("https://api.weixin.qq.com/")}sns/userinfo?access_token=$accessToken&openid=$openid").readText())
                }.getOrNull()
            }
            wxOpenId = openid
            // optString yields an empty string for a missing key, so a profile without the field
            // and a failed request both store "".
            wxNickName = userInfo?.optString(NICKNAME) ?: ""
            wxHeadImgUrl = userInfo?.optString("headimgurl") ?: ""
            saveSession(loginRepository.loginWx(wxOpenId, wxHeadImgUrl, wxNickName))
        }
    }

    fun bindPhoneByWx(phone: String, code: String) {
        viewModelScope.launch {
            // Same backend call as the WeChat login, with the phone, SMS code and uuid added.
            saveSession(loginRepository.loginWx(wxOpenId, wxHeadImgUrl, wxNickName, phone, code, uuid))
        }
    }

    /**
     * The sessionKey is written last, so the id and the IM token are stored when it switches the
     * app to logged in.
     */
    private suspend fun saveSession(result: ApiResult<UserData>) {
        // A success without data stores nothing and reports no error.
        when (result) {
            is ApiResult.Success -> result.data?.let { user ->
                UserManager.userData = user
                // 没有融云token时先注册IM用户
                val rongToken = user.rongToken?.takeIf { it.isNotEmpty() }
                    ?: loginRepository.getRongyunToken(user.id, user.headimgUrl ?: "", user.nickName ?: "").data as? String
                    ?: ""
                // rongToken is the user's own token when non-empty, else the String data of
                // getRongyunToken, else ""; a non-String answer also gives "".
                userPreferenceRepository.updateId(user.id)
                // Null profile fields are stored as empty strings.
                userPreferenceRepository.updateOpenId(user.openId ?: "")
                userPreferenceRepository.updateNickName(user.nickName ?: "")
                userPreferenceRepository.updateHeadImgUrl(user.headimgUrl ?: "")
                userPreferenceRepository.updateRongToken(rongToken)
                userPreferenceRepository.updatePhone(user.phone ?: "")
                userPreferenceRepository.updateSessionKey(user.sessionKey)
            }
            is ApiResult.Error -> onLoginError(result.code, result.error)
        }
    }
}
