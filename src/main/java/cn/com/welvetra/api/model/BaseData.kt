/*
 * Wraps a single payload of type T with the response code and message.
 */
package cn.com.welvetra.api.model

class BaseData<T> (
    val data: T,
    override val code: Int,
    override val msg: String
) : BaseResponse
