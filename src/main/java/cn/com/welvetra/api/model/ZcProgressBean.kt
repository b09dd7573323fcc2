package cn.com.welvetra.api.model

/**
 * id may be null, so readers must handle its absence.
 */
data class ZcProgressBean(
    val id: Int?,
    val name: String?,
    val category: String?,
    val corpName: String?,
    // 0 未开始, 1 进行中, 2 已完成
    val status: Int?,
    val planTime: String?
)
