/*
 * Holds one company linked to a work through workId.
 */
package cn.com.welvetra.api.model

import java.io.Serializable

/**
 * corpRole keeps the role as an Int beside its text form in corpRoleDesc, and the class is
 * Serializable.
 */
class JWorksUnionCorp(
    val corpCategory: String,
    val corpId: Int,
    val corpName: String,
    val corpRole: Int,
    val corpRoleDesc: String,
    val createBy: String,
    val createTime: Any?,
    val id: Int,
    val remark: Any?,
    val searchValue: Any?,
    val updateBy: String,
    val updateTime: Any?,
    val userId: Any?,
    val workId: Int
): Serializable
