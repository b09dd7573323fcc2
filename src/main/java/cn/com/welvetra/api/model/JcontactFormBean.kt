/*
 * Holds one record as an immutable value with every property nullable, so any field may be absent;
 * equality, hashing, copy and the component functions are generated from all listed properties in
 * declaration order.
 */
package cn.com.welvetra.api.model

import org.json.JSONObject

/**
 * Only corpRole and status are numbers and params is a JSON object; every other field, including
 * the times, prices and contactFormCorpList, is kept as raw text with no parsing or checks.
 */
data class JcontactFormBean(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val params: JSONObject?,
    val id: String?,
    val corpId: String?,
    val corpRole: Int?,
    val bprojectId: String?,
    val contractId: String?,
    val contractSerialNum: String?,
    val formSerialNum: String?,
    val formType: String?,
    val receiverId: String?,
    val receiverName: String?,
    val createCorpType: String?,
    val createCorpId: String?,
    val userId: String?,
    val userName: String?,
    val changeReason: String?,
    val changeContent: String?,
    val relateChangeName: String?,
    val formTime: String?,
    val taskStartTime: String?,
    val taskEndTime: String?,
    val planEndTime: String?,
    val attachPath: String?,
    val beforeTaskEndTime: String?,
    val subject: String?,
    val projectType: String?,
    val content: String?,
    val inchargePersonId: String?,
    val inchargePersonName: String?,
    val contractBeforePrice: String?,
    val contractPrice: String?,
    val status: Int?,
    val ownerId: String?,
    val projectId: String?,
    val projectName: String?,
    val contactFormCorpList: String?
)
