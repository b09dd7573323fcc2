/*
 * Required, immutable fields of one contract payment plan entry; prices, paymentRate, status and
 * type are Int, while paymentDay and all timestamps are Strings.
 */
package cn.com.welvetra.api.request

class JcontractPaymentPlanType0(
    val bprojectId: Int,
    val contractId: Int,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val orderNum: Int,
    val ownerId: String,
    val paymentCatagory: String,
    val paymentCondition: String,
    val paymentDay: String,
    val paymentRate: Int,
    val planPrice: Int,
    val realPrice: Int,
    val remark: String,
    val searchValue: String,
    val status: Int,
    val type: Int,
    val unpayPrice: Int,
    val updateBy: String,
    val updateTime: String
)
