/*
 * Links a user to a project and its contract, procurement, progress, task and aftersale records
 * through required Int ids.
 */
package cn.com.welvetra.api.request

class ProjectUser(
    val aftersaleApplyId: Int,
    val bprojectId: Int,
    val contractId: Int,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val procurementId: Int,
    val projectProgressId: Int,
    val projectTaskId: Int,
    val remark: String,
    val searchValue: String,
    val updateBy: String,
    val updateTime: String,
    val userId: Int,
    val userName: String
)
