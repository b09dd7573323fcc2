/*
 * Wraps remote calls that return a coded envelope into ApiResult values for subclasses. The
 * suspend helpers map each response to Success or Error, and the Flow helpers run them on
 * Dispatchers.IO and pass on only successful payloads.
 */
package cn.com.welvetra.repository

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.service.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

open class BaseRepository {

    suspend fun <T> apiInvoke(block: suspend () -> BaseData<T>): ApiResult<T> {
        return try {
            val data = block()
            // Only code 200 counts as success; any other code carries the server's code and
            // message into Error.
            if (data.code == 200) {
                ApiResult.Success(data.data)
            } else {
                ApiResult.Error(data.code, data.msg)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into an Error, so cancelling the
            // caller's coroutine still stops it.
            throw e
        } catch (e: Exception) {
            ApiResult.Error(error = e.stackTraceToString())
        }
    }

    suspend fun <T> apiPageInvoke(block: suspend () -> BasePageData<T>): ApiResult<List<T>> {
        return try {
            val data = block()
            if (data.code == 200) {
                // Success here also carries the total count alongside the page rows.
                ApiResult.Success(data.rows, data.total)
            } else {
                ApiResult.Error(data.code, data.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(error = e.stackTraceToString())
        }
    }

    /**
     * 定义Flow类型的 Api接口 处理
     */
    fun <T> apiFlowInvoke(block: suspend () -> BaseData<T>): Flow<T> {
        return flow<ApiResult<T>> {
            emit(apiInvoke(block))
        }.flowOn(Dispatchers.IO).filter {
            it is ApiResult.Success
        }.map {
            (it as ApiResult.Success).data
        }
    }

    /**
     * 定义Flow类型的 Api接口 处理
     */
    fun <T> apiPageFlowInvoke(block: suspend () -> BasePageData<T>): Flow<List<T>> {
        return flow<ApiResult<List<T>>> {
            emit(apiPageInvoke(block))
        }.flowOn(Dispatchers.IO).filter {
            it is ApiResult.Success
        }.map {
            (it as ApiResult.Success).data
        }
    }
}
