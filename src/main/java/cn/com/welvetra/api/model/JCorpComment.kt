package cn.com.welvetra.api.model

import cn.com.welvetra.api.common.WxUser

/**
 * 公司的评价
 */
class JCorpComment (
    val approveCount: Int,
    val content: String?,
    val corpId: Int?,
    val id: Int?,
    val createBy: String?,
    val createTime: String?,
    val hasApproved: Boolean?,
    val icon: String?,
    val memberNickName: String?,
    val name: String?,
    val ownerId: String?,
    val pics: String?,
    val productName: String?,
    val projectId: Int?,
    val projectName: String?,
    val replyCount: Int?,
    val star: Int?,
    val userId: Int?,
    val wxUser: WxUser?
)
