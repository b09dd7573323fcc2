/*
 * Wraps ApiMessageService for message pages; getUserInfo returns the service's Call for a user's
 * info without running it, so the caller must execute it.
 */
package cn.com.welvetra.page.message.repository

import cn.com.welvetra.api.service.ApiMessageService
import cn.com.welvetra.repository.BaseRepository

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call

class MessageRepository @Inject constructor(private val apiService: ApiMessageService) :
    BaseRepository() {
    fun getUserInfo(ownerId: String): Call<ResponseBody> {
        return apiService.getUserInfoById(ownerId)
    }
}
