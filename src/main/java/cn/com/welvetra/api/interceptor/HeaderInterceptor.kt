package cn.com.welvetra.api.interceptor

import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.UserManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(private val userPreferenceRepository: UserPreferenceRepository) :
    Interceptor {
    private val TAG = "HeaderInterceptor"
    /**
     * Empty until the preference flow first emits; requests sent before that carry an empty
     * third-session header.
     */
    private var sessionKey: String = ""

    init {
        // Keep the cached session key in step with the stored preference
        GlobalScope.launch {
            userPreferenceRepository.sessionKey.collect {
                sessionKey = it
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Substring match on the encoded path: any path containing either exempt endpoint skips
        // both headers.
        return if (isNeedSession(request.url.encodedPath)) {
            // addHeader appends, so any existing header of the same name stays alongside.
            val addHeader = request.newBuilder()
                .addHeader("third-session", sessionKey)
                .addHeader("userId", UserManager.id)
                .build()
            chain.proceed(addHeader)
        } else {
            chain.proceed(chain.request())
        }
    }

    // SMS captcha and phone login requests are sent without session headers
    private fun isNeedSession(path: String): Boolean = !(path.contains(API_SMS) || path.contains(
        API_LOGIN_PHONE
    ))

    companion object {
        private const val API_SMS = "/prod-api/api/captchaImage/sms"
        private const val API_LOGIN_PHONE = "/prod-api/api/ma/user/loginByPhone"
    }
}
