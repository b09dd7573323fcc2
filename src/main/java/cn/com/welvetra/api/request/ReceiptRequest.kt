/*
 * Carries one receipt record with buyer, delivery, express and tax fields as read-only properties.
 * All 34 are required and non-nullable, so a caller must supply even audit fields such as
 * createTime and updateBy.
 */
package cn.com.welvetra.api.request

/**
 * Price and tax rate are Strings, not numbers, so no arithmetic or range check happens here.
 * userId is a String while agentId and corpId are Ints.
 */
class ReceiptRequest(
        val address: String,
        val agentId: Int,
        val city: String,
        val contractId: Int,
        val corpId: Int,
        val corpName: String,
        val corpRole: Int,
        val createBy: String,
        val createTime: String,
        val deleteFlag: Int,
        val deliveryAddress: String,
        val expressNum: String,
        val homepageLogo: String,
        val id: Int,
        val orderSn: String,
        val ownerId: String,
        val ownerName: String,
        val phone: String,
        val receiptContent: String,
        val receiptDetail: String,
        val receiptFile: String,
        val receiptPrice: String,
        val receiptStatus: Int,
        val receiptTaxRate: String,
        val receiptTitle: String,
        val receiptTitleType: String,
        val receiptType: String,
        val receiverName: String,
        val remark: String,
        val searchValue: String,
        val taxpayerId: String,
        val updateBy: String,
        val updateTime: String,
        val userId: String
)
