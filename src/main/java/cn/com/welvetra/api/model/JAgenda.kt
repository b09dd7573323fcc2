/*
 * Holds one agenda record as read-only values; times stay unparsed strings and codes stay raw
 * integers.
 */
package cn.com.welvetra.api.model

/**
 * Plain class, not data class: equality compares references and no copy method is generated.
 */
class JAgenda(
    val agendaDesc: String?,
    val agendaStatus: Int,
    val agendaTitle: String?,
    val agendaType: Int?,
    val attachPath: String?,
    val corpRole: Int?,
    val createBy: String?,
    val createTime: String?,
    val deadlineTime: String?,
    val handleTime: String?,
    val id: String,
    val projectId: Int?,
    val projectName: String?,
    val receiverCorpId: Int?,
    val receiverName: String,
    val receiverOwnerId: String,
    val receiverUserId: Int?,
    val sourceId: Int,
    val updateBy: String,
    val updateTime: String
)
