/*
 * Stores the signed-in user's profile and tokens in one protobuf DataStore file, so they persist
 * across app restarts. Each field is exposed three ways: a flow that follows every change, a
 * suspend getter that reads the current value once, and a suspend updater that rewrites only that
 * field. Every updater copies the stored message through its builder, so the other fields are
 * kept. The id updater also copies the new id into UserManager.
 */
package cn.com.welvetra.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import cn.com.welvetra.data.UserPreferenceSerializer
import cn.com.welvetra.datastore.UserPreferences
import cn.com.welvetra.utils.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 用户信息的缓存仓库
 */
@Singleton
class UserPreferenceRepository @Inject constructor(@ApplicationContext private val context: Context) {
    private val Context.userDataStore: DataStore<UserPreferences> by
    dataStore(fileName = "UserPreference.pb", serializer = UserPreferenceSerializer)

    //用户id
    val id: Flow<String> =
        context.userDataStore.data
            .map { userPreference -> userPreference.id }

    //openId
    val openId: Flow<String> =
        context.userDataStore.data
            .map { userPreference -> userPreference.openId }

    //用户昵称
    val nickName: Flow<String> =
        context.userDataStore.data
            .map { userPreference -> userPreference.nickName }

    //用户头像
    val headimgUrl: Flow<String> =
        context.userDataStore.data
            .map { userPreference -> userPreference.headimgUrl }

    //sessionKey
    val sessionKey: Flow<String> =
        context.userDataStore.data
            .map { userPreference -> userPreference.sessionKey }

    //融云token
    val rongToken: Flow<String> =
        context.userDataStore.data
            .map { userPreference -> userPreference.rongToken }

    //用户手机号
    val phone: Flow<String> =
        context.userDataStore.data
            .map { userPreference -> userPreference.phone }

    /**
     * UserManager.id is set only after updateData returns. If the write throws, the in-memory id
     * keeps its old value.
     */
    suspend fun updateId(id: String) {
        context.userDataStore.updateData { preferences ->
            preferences.toBuilder().setId(id).build()
        }
        UserManager.id = id
    }

    suspend fun updateOpenId(openId: String) {
        context.userDataStore.updateData { preferences ->
            preferences.toBuilder().setOpenId(openId).build()
        }
    }

    suspend fun updateNickName(nickName: String) {
        context.userDataStore.updateData { preferences ->
            preferences.toBuilder().setNickName(nickName).build()
        }
    }

    suspend fun updateHeadImgUrl(headimgUrl: String) {
        context.userDataStore.updateData { preferences ->
            preferences.toBuilder().setHeadimgUrl(headimgUrl).build()
        }
    }

    suspend fun updateSessionKey(sessionKey: String) {
        context.userDataStore.updateData { preferences ->
            preferences.toBuilder().setSessionKey(sessionKey).build()
        }
    }

    suspend fun updateRongToken(token: String) {
        context.userDataStore.updateData { preferences ->
            preferences.toBuilder().setRongToken(token).build()
        }
    }

    suspend fun updatePhone(phone: String) {
        context.userDataStore.updateData { preferences ->
            preferences.toBuilder().setPhone(phone).build()
        }
    }

    /**
     * first() reads the current value once and then cancels the collection. On the first access it
     * suspends until the file has been read.
     */
    suspend fun getIdSync(): String {
        return context.userDataStore.data.first().id
    }

    suspend fun getOpenIdSync(): String {
        return context.userDataStore.data.first().openId
    }

    suspend fun getNickName(): String {
        return context.userDataStore.data.first().nickName
    }

    suspend fun getHeadImgUrl(): String {
        return context.userDataStore.data.first().headimgUrl
    }

    suspend fun getSessionKey(): String {
        return context.userDataStore.data.first().sessionKey
    }

    suspend fun getRongToken(): String {
        return context.userDataStore.data.first().rongToken
    }

    suspend fun getPhone(): String {
        return context.userDataStore.data.first().phone
    }

    /**
     * Each call below is a separate write. Collectors may see states where some fields are already
     * empty and others are not.
     */
    suspend fun clear() {
        updateNickName("")
        // Goes through updateId, so UserManager.id is also reset to an empty string.
        updateId("")
        updateHeadImgUrl("")
        updateSessionKey("")
        updateOpenId("")
        updateRongToken("")
        updatePhone("")
    }
}
