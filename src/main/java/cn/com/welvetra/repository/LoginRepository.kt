/*
 * Wraps user-service calls for sending SMS codes and for phone, applet and token logins, running
 * each on the IO dispatcher so callers can suspend from any thread. Most calls go through the
 * inherited apiInvoke, while sendVCode maps the response itself.
 */
package cn.com.welvetra.repository

import cn.com.welvetra.api.request.LoginByPhoneRequest
import cn.com.welvetra.api.request.LoginWxRequest
import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.api.service.ApiUserService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(private val apiUserService: ApiUserService) : BaseRepository() {

    suspend fun sendVCode(phone: String) = withContext(Dispatchers.IO) {
        try {
            val rst = apiUserService.sendSmsVCode(phone)
            // Only code 200 counts as success; it yields the uuid, which loginByPhone takes back
            // with the code.
            if (rst.code == 200) ApiResult.Success(rst.uuid) else ApiResult.Error(rst.code, rst.msg)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an Error result.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error carrying the full stack trace text.
            ApiResult.Error(error = "result error:${e.stackTraceToString()}")
        }
    }

    suspend fun loginByPhone(phone: String, verifyCode: String, uuid: String) = withContext(Dispatchers.IO) {
        apiInvoke { apiUserService.loginByPhone(LoginByPhoneRequest(phone, verifyCode, uuid)) }
    }

    suspend fun loginWx(
        openId: String,
        imageUrl: String,
        nickName: String,
        phone: String = "",
        smsCode: String = "",
        uuid: String = ""
    ) = withContext(Dispatchers.IO) {
        apiInvoke {
            // Arguments are positional, so their order must match the request constructor, not
            // this method's parameters.
            apiUserService.loginApplet(LoginWxRequest(imageUrl, nickName, openId, smsCode, phone, uuid))
        }
    }

    suspend fun loginMobile(token: String) = withContext(Dispatchers.IO) {
        apiInvoke { apiUserService.loginMobile(token) }
    }

    suspend fun getRongyunToken(userId: String, portrait: String, userName: String) = withContext(Dispatchers.IO) {
        // The service result is returned as is, without apiInvoke or exception handling.
        apiUserService.register(portrait, userId, userName)
    }

}
