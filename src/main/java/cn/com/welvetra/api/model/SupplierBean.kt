package cn.com.welvetra.api.model

/**
 * The supplier id is nullable, so callers must handle a missing value.
 */
data class SupplierBean (
         // 供应商id
         val id:Int?,
         val corpName: String?,
         val category: String?,
         val contactPhone: String?
)
