package cn.com.welvetra.api.datapay

/**
 * Fields read from the front side of an ID card.
 */
data class IdCardData(
    val name: String?,
    val sex: String?,
    val nation: String?,
    val birth: String?,
    val address: String?,
    val idcard_number: String?
)
