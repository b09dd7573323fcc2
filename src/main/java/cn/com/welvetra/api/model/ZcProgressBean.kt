package cn.com.welvetra.api.model

/**
 * id may be null, so readers must handle its absence; equality compares id.
 */
data class ZcProgressBean(
    val id: Int?
)
