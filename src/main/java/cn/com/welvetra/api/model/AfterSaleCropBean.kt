package cn.com.welvetra.api.model

/**
 * A company with a signed contract under warranty, and how many after-sale applications it has.
 */
data class AfterSaleCropBean  (
    val id: String?,
    val contractName: String?,
    val corpName: String?,
    val serviceContent: String?,
    val warrantyTime: String?,
    val warrantyDeadline: String?,
    val signTime: String?,
    val aftersaleCount: Int?,
)
