package cn.com.welvetra.api.model

/**
 * Only the id is modelled, and it may be null.
 */
data class AfterSaleBean (
    val id: String?,
)
