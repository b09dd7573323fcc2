package cn.com.welvetra.api.model

/**
 * One authorised member of a project as /prod-api/api/owner/member/list returns it; the same
 * fields MemberRequest sends when adding or editing a member.
 */
data class AuthorityBean(
    val id: String?,
    val bprojectId: String?,
    val name: String?,
    val phone: String?,
    val projectRole: String?,
    val dutyDesc: String?,
    val remark: String?,
    val createTime: String?
)
