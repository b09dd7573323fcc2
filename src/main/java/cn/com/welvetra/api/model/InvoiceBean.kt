/*
 * Carries one invoice record as nullable fields, plus a derived date read from createTime.
 */
package cn.com.welvetra.api.model

/**
 * Any constructor field may be null, but date never is: it yields empty text when createTime is
 * null and the whole string when createTime contains no space.
 */
data class InvoiceBean(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val id: String?,
    val deleteFlag: String?,
    val receiptContent: String?,
    val receiptDetail: String?,
    val receiptPrice: String?,
    val receiptTaxRate: String?,
    val receiptStatus: Int?,
    val receiptTitle: String?,
    val taxpayerId: String?,
    val homepageLogo: String?,
    val receiptType: String?,
    val receiptTitleType: String?,
    val phone: String?
) {
    // Date part of createTime, i.e. everything before the first space
    val date: String
        get() = createTime?.split(" ")?.get(0) ?: ""
}
