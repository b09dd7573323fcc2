/*
 * Holds one business category entry linked to a corporation through corpId and corpRole.
 */
package cn.com.welvetra.api.model

/**
 * A plain class, not a data class, so instances compare by reference.
 */
class BusinessCategory (
    val cashDeposit: Double?,
    val categoryCode: String,
    val categoryName: String?,
    val categoryType: String,
    val corpId: Int,
    val corpRole: Int,
    val homepageId: Int?,
    val id: Int,
    val qualificationId: Int?,
    val spuCode: String?,
    val technicalService: String?
)
