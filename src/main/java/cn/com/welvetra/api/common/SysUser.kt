/*
 * Holds one user account record as read-only properties that travel together as a single value.
 * Because it is a data class, equals, hashCode, toString and copy cover every constructor
 * property. Because it is Serializable, it can be written whole with Java serialization.
 */
package cn.com.welvetra.api.common

import java.io.Serializable

/**
 * Writing an instance succeeds only if the nested Dept and every non-null Any? value are
 * themselves Serializable; otherwise serialization throws NotSerializableException.
 */
data class SysUser(
    val admin: Boolean,
    val agentAccountType: Int,
    val agentId: Any?,
    val agentRoleType: Any?,
    val agentStatus: Int,
    val avatar: String?,
    val brokerageAmount: Any?,
    val canWithdrawAmount: Any?,
    val code: Any?,
    val corpId: Int,
    val corpIdList: Any?,
    val corpName: Any?,
    val corpRole: Int,
    val createBy: String,
    val createTime: String,
    val dealCustomerNum: Int,
    val delFlag: String,
    val dept: Dept,
    val deptId: Int,
    val deputy: String,
    val email: String,
    val hasRealname: Int,
    val inviteCode: String,
    val inviteCodeFrom: Any?,
    val loginDate: Any?,
    val loginIp: String,
    val nickName: String?,
    val phonenumber: String,
    val postIds: Any?,
    val remark: Any?,
    val roleIds: Any?,
    val salt: Any?,
    val searchValue: Any?,
    val sex: String,
    val status: String,
    val updateBy: Any?,
    val updateTime: Any?,
    val userId: String,
    val userName: String,
    val uuid: Any?
) : Serializable
