/*
 * Holds a phone login's phone, SMS code and uuid, all required.
 */
package cn.com.welvetra.api.request

class LoginByPhoneRequest(
    val phone: String,
    val smsCode: String,
    val uuid: String
)
