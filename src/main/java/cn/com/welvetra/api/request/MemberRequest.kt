/*
 * Required-string holder for a member's identity, project role and duty; even id is a String.
 */
package cn.com.welvetra.api.request

class MemberRequest(
    val createBy: String,
    val createTime: String,
    val dutyDesc: String,
    val id: String,
    val name: String,
    val phone: String,
    val projectRole: String,
    val remark: String,
    val searchValue: String,
    val updateBy: String,
    val updateTime: String
)
