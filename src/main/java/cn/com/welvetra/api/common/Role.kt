/*
 * Carries one role record as read-only properties, with many fields typed Any? that accept null or
 * any value.
 */
package cn.com.welvetra.api.common

/**
 * Not a data class, so two roles with the same fields are not equal and get no generated copy or
 * field-by-field toString.
 */
class Role(
    val admin: Boolean,
    val corpId: Any?,
    val createBy: Any?,
    val createTime: Any?,
    val dataScope: String,
    val delFlag: Any?,
    val deptCheckStrictly: Boolean,
    val deptIds: Any?,
    val flag: Boolean,
    val menuCheckStrictly: Boolean,
    val menuIds: Any?,
    val remark: Any?,
    val roleId: Int,
    val roleKey: String,
    val roleName: String,
    val roleSort: String,
    val searchValue: Any?,
    val status: String,
    val updateBy: Any?,
    val updateTime: Any?
)
