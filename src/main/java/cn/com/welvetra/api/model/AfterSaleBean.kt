package cn.com.welvetra.api.model

/**
 * An after-sale application; every field may be null.
 */
data class AfterSaleBean (
    val id: String?,
    val aftersaleNo: String?,
    val aftersaleContent: String?,
    val aftersaleCorpName: String?,
    val applyTime: String?,
    // 0 待处理, 1 处理中, 2 已完成
    val status: Int?,
    val phone: String?,
    val createBy: String?,
)
