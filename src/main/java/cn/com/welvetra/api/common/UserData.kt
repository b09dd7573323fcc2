/*
 * Groups a user's identifiers, session key and optional profile fields; only id and sessionKey are
 * non-null.
 */
package cn.com.welvetra.api.common

class UserData(
        val id: String,
        val openId: String?,
        val nickName: String?,
        val headimgUrl: String?,
        val sessionKey: String,
        val rongToken: String?,
        val phone: String?)
