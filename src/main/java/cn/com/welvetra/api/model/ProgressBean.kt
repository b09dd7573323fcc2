package cn.com.welvetra.api.model

//工程进展
data class ProgressBean(
    val id: Int?,
    val processName: String?,
    val corpName: String?,
    // 0 未开始, 1 进行中, 2 已完成
    val status: Int?,
    val startTime: String?,
    val endTime: String?
)
