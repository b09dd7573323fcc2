/*
 * Request body for one agenda item, grouping its description, status, project, receiver and
 * timestamp fields as read-only, non-null values.
 */
package cn.com.welvetra.api.request

/**
 * No parameter has a default, so callers must pass all twenty-two arguments.
 */
class AgendaRequest(
    val agendaDesc: String,
    val agendaStatus: Int,
    val agendaTitle: String,
    val agendaType: Int,
    val attachPath: String,
    val corpRole: Int,
    val createBy: String,
    val createTime: String,
    val deadlineTime: String,
    val handleTime: String,
    val id: Int,
    val projectId: Int,
    val projectName: String,
    val receiverCorpId: Int,
    val receiverName: String,
    val receiverOwnerId: String,
    val receiverUserId: Int,
    val remark: String,
    val searchValue: String,
    val sourceId: Int,
    val updateBy: String,
    val updateTime: String
)
