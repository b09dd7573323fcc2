package cn.com.welvetra.api.model

/**
 * Holds only the supplier id, which is nullable, so callers must handle a missing value.
 */
data class SupplierBean (
         // 供应商id
         val id:Int?
)
