package cn.com.welvetra.api.model

/**
 * Same single nullable id as AfterSaleBean, but a distinct, non-interchangeable type.
 */
data class AfterSaleCropBean  (
    val id: String?,
)
