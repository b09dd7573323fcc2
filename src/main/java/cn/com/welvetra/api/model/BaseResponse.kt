package cn.com.welvetra.api.model

/**
 * Defines the code and message that BaseData and BasePageData both implement.
 */
interface BaseResponse {
    val code: Int
    val msg: String
}
