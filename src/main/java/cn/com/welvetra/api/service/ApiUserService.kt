/*
 * Declares the Retrofit endpoints for user accounts: sending SMS codes, IM registration, three
 * login routes that all return BaseData<UserData>, reading and editing the profile, cancelling the
 * account and logging out.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.common.UserData
import cn.com.welvetra.api.common.WxUser
import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.MyCount
import cn.com.welvetra.api.model.VerifyCodeData
import cn.com.welvetra.api.request.CancelAccountRequest
import cn.com.welvetra.api.request.LoginByPhoneRequest
import cn.com.welvetra.api.request.LoginWxRequest
import cn.com.welvetra.api.request.UpdateUserRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户相关api
 */
interface ApiUserService {
    /**
     * 发送短信验证码
     */
    @GET("/prod-api/api/captchaImage/sms")
    suspend fun sendSmsVCode(
        @Query("phone") phone: String,
    ): VerifyCodeData

    /**
     * 注册IM
     */
    @GET("/prod-api/api/im/user/register")
    suspend fun register(@Query("portrait") portrait: String, @Query("userId") userId: String,
                         @Query("userName") userName: String
    ): BaseData<*>
    /**
     * sendSmsVCode returns VerifyCodeData directly, but this call and the ones after it wrap their
     * payload in BaseData.
     */
    @GET("/prod-api/api/ma/user/count")
    suspend fun myCount(): BaseData<MyCount>
    /**
     * 小程序登陆
     */
    @POST("/prod-api/api/ma/user/loginApp")
    suspend fun loginApplet(
        @Body loginWxRequest: LoginWxRequest
    ): BaseData<UserData>
    /**
     * 修改用户信息
     */
    @POST("/prod-api/api/ma/user")
    suspend fun editUserInfo(
        @Body request: UpdateUserRequest
    ): BaseData<WxUser>


    /**
     * Shares its path with editUserInfo and cancelAccount, which both POST there with different
     * body classes. Retrofit omits null query values, so getUserInfo("7") requests
     * /prod-api/api/ma/user?ownerId=7, and the default delFlag adds nothing.
     */
    @GET("/prod-api/api/ma/user")
    suspend fun getUserInfo(
        @Query("ownerId") ownerId: String?,
        @Query("delFlag") delFlag: String? = null
    ): BaseData<WxUser>

    /**
     * 注销账号
     */
    @POST("/prod-api/api/ma/user")
    suspend fun cancelAccount(
        @Body params: CancelAccountRequest
    ): BaseData<*>
    /**
     * The token travels in the query string of a GET, so it appears in the request URL itself.
     */
    @GET("/prod-api/api/yidong/login/getPhone")
    suspend fun loginMobile(
        @Query("token") token: String,
    ): BaseData<UserData>
    @POST("/prod-api/api/ma/user/loginByPhone")
    suspend fun loginByPhone(
        @Body loginByPhoneRequest: LoginByPhoneRequest
    ): BaseData<UserData>
    /**
     * 退出登录
     */
    @POST("/prod-api/api/ma/user/logout")
    suspend fun loginOut(): BaseData<*>

}
