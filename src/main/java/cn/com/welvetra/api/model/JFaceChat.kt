/*
 * Holds a face-to-face chat record. Every field is nullable, and the ids, corpId and corpRole are
 * kept as String, unlike the Int ids in the other models.
 */
package cn.com.welvetra.api.model

class JFaceChat (
    val bePresent: Int?,  //签到人员
    val chatAddress: String?,
    val chatName: String?, //会商名称
    val chatTime: String?,
    val contactPhone: String?,
    val corpId: String?,
    val corpRole: String?,
    val createBy: String?,
    val createTime: String?,
    val id: String?,
    val ownerId: String?,
    val reservationType: String?,
    val searchValue: String?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: String?

)
