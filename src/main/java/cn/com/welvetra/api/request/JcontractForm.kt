/*
 * Describes one contract change form, carrying the original values (beforePrice, beforeSignTime,
 * beforeInchargePerson fields) beside the adjusted ones so both sides of a change travel together.
 * Form type, change kind and status are coded values listed beside each field.
 */
package cn.com.welvetra.api.request

/**
 * Every property is a required, immutable val with no default, and prices are whole-number Ints.
 */
class JcontractForm(
    val afterPrice: Int,               //调整后的金额
    val attachPath: String,            //合同变更附件
    val beforeInchargePersonId: String,//原负责人ID
    val beforeInchargePersonName: String,//原负责人名称
    val beforePrice: Int,                //原金额
    val beforeSignTime: String,          //原合同工期
    val changePrice: Int,                //	调整金额
    val changeTime: String,              //	调整工期
    val changeType: String,              //	变更类型（0合同金额和工期均跟随变更，1合同金额变更，2合同工期变更）
    val contractId: Int,                 //合同ID
    val createBy: String,
    val createTime: String,
    val formType: String,                //类型（0补充协议，1变更单，2新增补充）
    val id: Int,
    val inchargePersonId: String,        //负责人ID
    val inchargePersonName: String,      //负责人名称
    val reason: String,                  //原因
    val remark: String,                  //备注
    val searchValue: String,
    val serialNum: String,               //系列号
    val signTime: String,                //合同工期
    val status: Int,                     //状态(0已添加，1待上传，2已完成)
    val updateBy: String,
    val updateTime: String
)
