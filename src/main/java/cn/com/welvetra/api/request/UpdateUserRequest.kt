/*
 * Nullable profile fields, each defaulting to null when not given.
 */
package cn.com.welvetra.api.request

class UpdateUserRequest(
    val nickName: String? = null,
    val birthday: String? = null,
    val address: String? = null,
    val headimgUrl: String? = null,
)
