/*
 * Describes a receipt title with bank, email and taxpayer details. Unlike ReceiptRequest, every
 * field is nullable and defaults to null, so a caller can pass only the fields it needs by name.
 */
package cn.com.welvetra.api.request

/**
 * With no arguments every field is null. isDefault and deleteFlag are Int flags with no range
 * enforced here.
 */
class ReceiptTitleRequest(
        val address: String? = null,
        val bank: String? = null,
        val bankAccount: String? = null,
        val city: String? = null,
        val corpName: String? = null,
        val createBy: String? = null,
        val createTime: String? = null,
        val deleteFlag: Int? = null,
        val email: String? = null,
        val id: Int? = null,
        val isDefault: Int? = null,
        val ownerId: String? = null,
        val ownerName: String? = null,
        val phone: String? = null,
        val receiptContent: String? = null,
        val receiptTitle: String? = null,
        val receiptTitleType: String? = null,
        val receiptType: String? = null,
        val receiverName: String? = null,
        val remark: String? = null,
        val searchValue: String? = null,
        val taxpayerId: String? = null,
        val unitTaxNum: String? = null,
        val updateBy: String? = null,
        val updateTime: String? = null,
        val userId: String? = null
)
