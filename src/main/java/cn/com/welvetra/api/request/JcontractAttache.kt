/*
 * Describes one attachment file on a contract change, tied by contractId and formId to its
 * contract and change form, with uploader and audit fields.
 */
package cn.com.welvetra.api.request

class JcontractAttache(
    val attachPath: String, //合同变更附件
    val bprojectId: Int,    //项目id
    val contractId: Int,    //合同Id
    val corpId: Int,        //企业ID
    val createBy: String,   //创建人
    val createTime: String,
    val fileSize: String,
    val formId: Int,        //变更明细ID
    val id: Int,
    val name: String,
    val remark: String,
    val searchValue: String,
    val updateBy: String,
    val updateTime: String,
    val userId: Int,
    val userName: String
)
