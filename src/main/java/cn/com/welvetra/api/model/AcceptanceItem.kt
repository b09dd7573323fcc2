/*
 * Holds one acceptance item's fields: its grade, status with a message, parent, initiator,
 * standard file, score and related project and standard IDs. The params field holds free-form JSON
 * as an org.json JSONObject.
 */
package cn.com.welvetra.api.model

import org.json.JSONObject

/**
 * Every property is nullable and has no default, so each constructor call must pass all of them,
 * null included.
 */
data class AcceptanceItem(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val params: JSONObject?,
    val id: String?,
    val sequence: String?,
    val corpId: String?,
    val bprojectId: String?,
    val itemGrade: Int?,
    val itemName: String?,
    val itemStatus: Int?,
    val itemStatusMsg: String?,
    val parentId: String?,
    val parentName: String?,
    val initiatorId: String?,
    val initiatorName: String?,
    val acceptanceName: String?,
    val standardFile: String?,
    val acceptanceTime: String?,
    val score: String?,
    val ownerId: String?,
    val projectType: String?,
    val projectId: String?,
    val acceptanceStandardId: String?,
    val acceptanceDetailId: String?
)
