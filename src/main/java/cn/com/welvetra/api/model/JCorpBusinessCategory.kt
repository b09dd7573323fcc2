/*
 * Holds one business category assigned to a company, with its deposit and service types; the
 * timestamps, the shop and qualification IDs and the untyped Any? fields may be null.
 */
package cn.com.welvetra.api.model

class JCorpBusinessCategory(
    val cashDeposit: Double, //缴纳保证金
    val categoryCode: String,
    val categoryName: String,
    val categoryType: String, //（平台 PLA）
    val corpId: Int, //公司ID
    val corpRole: Int, //公司性质（0：供应商，1：设计师，2：委托商）
    val createBy: String,
    val createTime: String?,
    val homepageId: Int?, //商铺ID（平台 PLA）
    val id: Int, //业务分类ID
    val qualificationId: Int?, //供应商资质ID
    val remark: Any?,
    val searchValue: Any?,
    val spuCode: Any?,
    val technicalService: String, //服务类型（多个, 隔开）
    val updateBy: String,
    val updateTime: String?
)
