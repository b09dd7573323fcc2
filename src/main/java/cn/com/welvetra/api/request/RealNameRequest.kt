/*
 * Bundles a person's real name, ID card images and term, face recognition value and a status code
 * as read-only fields, all required and non-null.
 */
package cn.com.welvetra.api.request

/**
 * A plain class, not a data class, so instances with equal fields are not equal under ==.
 */
class RealNameRequest(
        val agentId: Int,
        val birthday: String,
        val corpId: Int,
        val createBy: String,
        val createTime: String,
        val faceRecognition: String,
        val id: Int,
        val idcard: String,
        val idcardBack: String,
        val idcardFace: String,
        val idcardTerm: String,
        val ownerId: String,
        val realName: String,
        val remark: String,
        val searchValue: String,
        val status: Int,
        val updateBy: String,
        val updateTime: String,
        val userId: Int
)
