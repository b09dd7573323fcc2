/*
 * Describes one tree node whose children list holds further Children, so nesting depth is bounded
 * only by the data.
 */
package cn.com.welvetra.api.request

/**
 * Plain class rather than data class, so two instances with equal fields still compare unequal.
 */
class Children(
val agentId: Int,
val ancestors: String,
val children: List<Children>,
val corpId: Int,
val corpRole: Int,
val createBy: String,
val createTime: String,
val currentUserNum: Int,
val delFlag: String,
val deptId: Int,
val deptName: String,
val email: String,
val leader: String,
val orderNum: String,
val parentId: Int,
val parentName: String,
val phone: String,
val remark: String,
val searchValue: String,
val status: String,
val updateBy: String,
val updateTime: String
)
