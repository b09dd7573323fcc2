package cn.com.welvetra.api.model

import cn.com.welvetra.api.common.SysUser

/**
 * 点评列表
 */
data class EvaluatedBean(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val id: String?,
    val ownerId: String?,
    val userId: String?,
    val corpId: String?,
    val corpName: String?,
    val avatar: String?,
    val projectId: String?,
    val contractId: String?,
    val projectName: String?,
    val signTime: String?,
    val sysUser: SysUser?
)
