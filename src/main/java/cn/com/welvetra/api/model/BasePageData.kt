package cn.com.welvetra.api.model

/**
 * Carries a list of rows and a separate integer total, plus the code and message.
 */
class BasePageData<T>(
    override val code: Int,
    override val msg: String,
    val rows: List<T>,
    val total: Int
) : BaseResponse
