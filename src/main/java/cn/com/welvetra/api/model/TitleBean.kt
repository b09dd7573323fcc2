/*
 * Carries one invoice title record for a user or company, combining audit fields such as creator
 * and update time with the receipt, tax, bank and receiver details needed to issue an invoice.
 */
package cn.com.welvetra.api.model

/**
 * Every field is nullable, id included, so each read needs a null check; the default marker
 * isDefault is an Int, not a Boolean, so it must be compared as a number.
 */
data class TitleBean(
        val deleteFlag: String?,
        val searchValue: String?,
        val createBy: String?,
        val createTime: String?,
        val updateBy: String?,
        val updateTime: String?,
        val remark: String?,
        val id: String?,
        val isDefault: Int?,
        val userId: String?,
        val corpId: String?,
        val corpName: String?,
        val ownerId: String?,
        val ownerName: String?,
        val address: String?,
        val phone: String?,
        val email: String?,
        // 发票内容
        val receiptContent: String?,
        // 抬头名称
        val receiptTitle: String?,
        // 发票类型
        val receiptType: String?,
        // 纳税人识别号
        val taxpayerId: String?,
        // 单位税号
        val unitTaxNum:String?,
        // 银行
        val bank: String?,
        // 银行账号
        val bankAccount: String?,
        // 城市
        val city: String?,
        // 抬头类型（个人，企业）
        val receiptTitleType:String?,
        // 收票人
        val receiverName: String?
        )
