/*
 * Turns the stored session key into a login state and, while a key is present, sets up the
 * instant-messaging client. For each key it registers the custom message types, connects with the
 * stored token, and wires conversation routing, user-info lookup, extension config, message
 * providers and map privacy flags. loginStatus starts at 0 and becomes 2 for an empty key or 1
 * otherwise. Collection runs on the IO dispatcher inside a Main-launched coroutine tied to the
 * view model. A companion flag shared by all instances keeps the message providers from being
 * added more than once.
 */
package cn.com.welvetra

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.page.message.ExtensionConfig
import cn.com.welvetra.page.message.ImConnectCallback
import cn.com.welvetra.page.message.activity.ConversationActivity
import cn.com.welvetra.page.message.model.FaceChatMessage
import cn.com.welvetra.page.message.model.FocusShareMessage
import cn.com.welvetra.page.message.model.NewServiceMessage
import cn.com.welvetra.page.message.model.ProductShareMessage
import cn.com.welvetra.page.message.provider.FaceChatProvider
import cn.com.welvetra.page.message.provider.FocusShareProvider
import cn.com.welvetra.page.message.provider.ProductShareProvider
import cn.com.welvetra.page.message.repository.MessageRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.UserManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val userPreferenceRepository: UserPreferenceRepository,
    private val messageRepository: MessageRepository
) : ViewModel() {

    /**
     * Flow of the stored session key, collected in init; every emitted value re-drives the login
     * state and, when non-empty, the whole IM setup.
     */
    private val sessionKey = userPreferenceRepository.sessionKey


    //                                 登录状态
    private val _loginStatus = MutableStateFlow(0)
    val loginStatus = _loginStatus.asStateFlow()

    //                                  初始化
    init {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                sessionKey.collect {
                    // For example, a key of "" gives 2 and a key of "abc" gives 1.
                    _loginStatus.value = if (it.isEmpty()) {
                        2
                    } else {
                        1
                    }
                    Log.i("MainViewModel", "sessionKey collected: $it,isLogin:${loginStatus.value}")
                    // Without a session the IM setup is skipped, leaving loginStatus at 2.
                    if (it.isEmpty()) {
                        return@collect
                    }
                    // Must be set before registerRongIM, whose user-info provider compares
                    // incoming ids against UserManager.id.
                    UserManager.id = userPreferenceRepository.getIdSync()
                    val list: MutableList<Class<out MessageContent>?> = ArrayList()
                    list.add(NewServiceMessage::class.java)
                    list.add(FaceChatMessage::class.java)
                    list.add(FocusShareMessage::class.java)
                    list.add(ProductShareMessage::class.java)
                    // Custom types are registered before connect so they are known once the
                    // connection is up.
                    RongIMClient.registerMessageType(list)
                    val token = userPreferenceRepository.getRongToken()
                    RongIMClient.connect(token, 0, ImConnectCallback())
                    registerRongIM()
                }
            }
            // Reached only after the collection above returns; any exception from registration is
            // swallowed by runCatching.
            runCatching {
                if (loginStatus.value == 1) {
                    registerRongIM()
                }
            }
        }
    }

    //                                  获取用户信息
    fun getUserInfo(userId: String): UserInfo {
        // execute() runs the request synchronously, blocking the calling thread until the response
        // arrives.
        val response = messageRepository.getUserInfo(userId).execute()
        val bodyString = response.body()?.string()
        val jsonObject = bodyString?.let { JSONObject(it) }
        val data = jsonObject?.optJSONObject("data")
        // optString gives "" for a missing key; if the body or "data" is absent, id and name are
        // null and the avatar is Uri.parse("").
        return UserInfo(
            data?.optString("id"),
            data?.optString("nickName"),
            Uri.parse(data?.optString("headimgUrl") ?: "")
        )
    }

    //                                  注册融云
    private fun registerRongIM() {
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity, ConversationActivity::class.java
        )
        // The current user is answered from UserManager.userData with no network request; any
        // other id goes through the blocking getUserInfo.
        RongUserInfoManager.getInstance().setUserInfoProvider({ userId: String? ->
            val userInfo: io.rong.imlib.model.UserInfo?
            if (userId.equals(UserManager.id)) {
                userInfo = io.rong.imlib.model.UserInfo(
                    userId,
                    UserManager.userData?.nickName ?: "",
                    Uri.parse(UserManager.userData?.headimgUrl ?: "")
                )
                userInfo
            } else {
                getUserInfo(userId!!)
            }
        }, true)
        RongExtensionManager.getInstance().setExtensionConfig(ExtensionConfig())
        // registerRongIM can run on every non-empty key and in every new view model, so this flag
        // stops duplicate providers being added.
        if (!providersAdded) {
            providersAdded = true
            RongConfigCenter.conversationConfig().addMessageProvider(FaceChatProvider())
            RongConfigCenter.conversationConfig().addMessageProvider(FocusShareProvider())
            RongConfigCenter.conversationConfig().addMessageProvider(ProductShareProvider())
        }
        //设置高德隐私政策已展示及已同意
        AMapLocationClient.updatePrivacyShow(JiageApplication.appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(JiageApplication.appContext, true);
        MapsInitializer.updatePrivacyShow(JiageApplication.appContext, true, true)
        MapsInitializer.updatePrivacyAgree(JiageApplication.appContext, true)
        ServiceSettings.updatePrivacyShow(JiageApplication.appContext, true, true)
        ServiceSettings.updatePrivacyAgree(JiageApplication.appContext, true)
    }

    private companion object {
        /**
         * Volatile so a write made on the IO thread is seen by later reads on other threads.
         */
        @Volatile
        private var providersAdded = false
    }

}
