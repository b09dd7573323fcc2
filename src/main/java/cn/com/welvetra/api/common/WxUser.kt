package cn.com.welvetra.api.common

/**
 * The member's profile as GET/POST /prod-api/api/ma/user return it. phone is always present;
 * hasRealname is 0 until real-name verification is done.
 */
data class WxUser(
    val id: String,
    val openId: String?,
    val nickName: String?,
    val headimgUrl: String?,
    val birthday: String?,
    val address: String?,
    val phone: String,
    val sex: String?,
    val hasRealname: Int,
    val createTime: String?
)
