package cn.com.welvetra.api.common

import java.io.Serializable

/**
 * 部门对象
 */
data class Dept(
    val agentId: Any?,
    val ancestors: Any?,
    val children: List<Any?>,
    val corpId: Any?,
    val corpRole: Any?,
    val createBy: Any?,
    val createTime: Any?,
    val currentUserNum: Any?,
    val delFlag: Any?,
    val deptId: Int,
    val deptName: String,
    val email: Any?,
    val leader: Any?,
    val orderNum: String,
    val parentId: Int,
    val parentName: Any?,
    val phone: Any?,
    val remark: Any?,
    val searchValue: Any?,
    val status: String,
    val updateBy: Any?,
    val updateTime: Any?
) : Serializable
