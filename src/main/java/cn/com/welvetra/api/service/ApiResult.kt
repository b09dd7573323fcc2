/*
 * Sealed result type: Success carries data and a count, Error carries a code and a message.
 */
package cn.com.welvetra.api.service

sealed class ApiResult<out R> {
    data class Success<out T>(val data: T, val count: Int = 0) : ApiResult<T>()
    data class Error(val code: Int = -1, val error: String) : ApiResult<Nothing>()
}
