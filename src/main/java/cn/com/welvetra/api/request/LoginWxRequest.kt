/*
 * Login profile fields; smsCode, phone and uuid default to empty strings.
 */
package cn.com.welvetra.api.request

class LoginWxRequest(
    val headimgUrl: String,
    val nickName: String,
    val openId: String,
    val smsCode: String = "",
    val phone: String = "",
    val uuid: String = "",
)
