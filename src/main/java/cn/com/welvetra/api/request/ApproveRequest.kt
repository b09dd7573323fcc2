/*
 * Carries approval fields as read-only constructor properties; none has a default, so callers must
 * supply all twelve.
 */
package cn.com.welvetra.api.request

class ApproveRequest(
    val commentId: Int,
    val commentReplyId: Int,
    val corpId: Int,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val ownerId: String,
    val remark: String,
    val searchValue: String,
    val updateBy: String,
    val updateTime: String,
    val userId: Int
)
