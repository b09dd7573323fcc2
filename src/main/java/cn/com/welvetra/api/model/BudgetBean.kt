/*
 * Holds one budget record: design, construction, material and supervision prices with matching
 * overspend values, plus summary, contract and surplus totals, audit fields and an attachment
 * path.
 */
package cn.com.welvetra.api.model

import org.json.JSONObject

/**
 * Every field but params is a nullable String, so amounts must be parsed and null-checked before
 * any arithmetic.
 */
data class BudgetBean(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val params: JSONObject?,
    val ownerId: String?,
    val ownerName: String?,
    val designPrice: String?,
    val constructPrice: String?,
    val materialPrice: String?,
    val supervisePrice: String?,
    val designPriceOverspend: String?,
    val constructPriceOverspend: String?,
    val materialPriceOverspend: String?,
    val supervisePriceOverspend: String?,
    val summaryPrice: String?,
    val contractPrice: String?,
    val surplusPrice: String?,
    val overspend: String?,
    val attachPath: String?
)
