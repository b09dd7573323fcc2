package cn.com.welvetra.api.model

//工程进展
data class ProgressBean(
    val id: Int?
)
