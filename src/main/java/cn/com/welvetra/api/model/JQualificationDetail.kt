/*
 * Holds one qualification detail as read-only fields, all nullable, so readers must handle any one
 * being absent.
 */
package cn.com.welvetra.api.model

class JQualificationDetail(
    val corpId: Int?,
    val createBy: String?,
    val createTime: String?,
    val id: Int?,
    val name: String?,
    val picture: String?,
    val qualificationId: Int?,
    val qualificationType: Int?,
    val updateBy: String?,
    val updateTime: String?
)
