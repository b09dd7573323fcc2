/*
 * Holds one comment on a work, tied to it by workId, with an optional WxUser.
 */
package cn.com.welvetra.api.model

import cn.com.welvetra.api.common.WxUser

/**
 * Unlike the picture and company records, it is not Serializable, and its Any? fields must be
 * checked or cast before use.
 */
class JWorksComment(
    val content: String?,
    val createBy: String,
    val createTime: String?,
    val id: Int,
    val memberIcon: Any?,
    val memberIp: Any?,
    val ownerId: String,
    val pictures: Any?,
    val remark: Any?,
    val searchValue: Any?,
    val showStatus: Any?,
    val star: Any?,
    val updateBy: String,
    val updateTime: Any?,
    val userId: Any?,
    val workId: Int,
    val wxUser: WxUser?
)
