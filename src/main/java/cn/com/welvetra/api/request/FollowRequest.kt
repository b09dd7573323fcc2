/*
 * Holds the role, project ID and user ID for a follow.
 */
package cn.com.welvetra.api.request

class FollowRequest(
    val corpRole: Int, // 角色（1客户，9服务人员，10服务管理人员，19业主，20服务经理）是int32
    val corpId: String, // 项目ID
    val userId:String // 用户ID
)
