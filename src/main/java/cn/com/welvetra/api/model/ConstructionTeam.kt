/*
 * Holds one construction team person record with name, deputy, description, icon and audit fields.
 */
package cn.com.welvetra.api.model

/**
 * Not a data class, so equality is by reference; createBy and updateBy cannot be null.
 */
class ConstructionTeam (
    val chooseConstructionId: Int,
    val corpId: Int,
    val createBy: String,
    val createTime: String?,
    val icon: String?,
    val id: Int,
    val personDeputy: String?,
    val personDesc: String?,
    val personName: String?,
    val updateBy: String,
    val updateTime: String?,
    val userId: String?
)
