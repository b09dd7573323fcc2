/*
 * Carries one follow record as a data class, so equals, hashCode, toString and copy cover every
 * constructor field.
 */
package cn.com.welvetra.api.model

import cn.com.welvetra.api.common.SysUser
import java.io.Serializable

/**
 * Being Serializable lets it be written to an object stream, but a non-null sysUser makes that
 * succeed only if SysUser is Serializable too.
 */
data class JFollow(
    val avatar: String?,
    val commentScore: String?,
    val corpId: String?,
    val corpRole: Int,
    val createBy: String?,
    val createTime: String,
    val createUserId: String?,
    val customerOwnerId: String?,
    val designPriceMax: String?,
    val designPriceMin: String?,
    val id: String,
    val orgName: String?,
    val ownerId: String,
    val region: String?,
    val remark: Any?,
    val searchValue: Any?,
    val sysUser: SysUser?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: String?,
    val logline: String?,
    val companyBrief: String?,

): Serializable
