/*
 * Holds one feedback record as read-only fields with no behaviour. Every field is non-null, so
 * whoever builds it must supply each value.
 */
package cn.com.welvetra.api.model

/**
 * pictures is a single String, not a list.
 */
class JFeedback(
    val content: String,
    val contentType: Int,
    val corpId: Int,
    val corpRole: Int,
    val createBy: String,
    val createTime: String,
    val createUserId: String,
    val feedbackId: String,
    val id: Int,
    val ownerId: String,
    val ownerName: String,
    val phone: String,
    val pictures: String,
    val replyUserId: Int,
    val replyUserName: String,
    val status: Int,
    val title: String,
)
