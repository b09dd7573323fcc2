/*
 * Declares one Retrofit Call that fetches user data by ownerId and hands back the unparsed
 * ResponseBody for the caller to read.
 */
package cn.com.welvetra.api.service

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiMessageService {

    @GET("/prod-api/api/ma/user")
    fun getUserInfoById(@Query("ownerId")ownerId: String): Call<ResponseBody>
}
