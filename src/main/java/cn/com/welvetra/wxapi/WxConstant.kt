/*
 * Constants for WeChat login and sharing: app credentials, OAuth parameters, and JSON field names
 * that are reused as Intent extra keys.
 */
package cn.com.welvetra.wxapi

const val WX_APP_ID = "YOUR_WX_APP_ID"
const val WX_SECRET = "YOUR_WX_APP_SECRET"
const val WX_SCOPE = "snsapi_userinfo"
const val WX_STATE = "jiage_wx_login"
const val WX_AUTH_CODE = "authorization_code"
const val OPENID = "openid"
const val ACCESS_TOKEN = "access_token"
const val REFRESH_TOKEN = "refresh_token"
const val NICKNAME = "nickname"
const val HEAD_IMAGE = "head_image"
const val SCOPE = "scope"
