/*
 * Wraps two identity-check calls to a remote service as cold flows: each request runs on the IO
 * dispatcher through callApi, which turns the response envelope or any thrown exception into an
 * ApiResult. Both public flows then drop every Error and emit only the unwrapped payload, so a
 * failed call completes without emitting anything.
 */
package cn.com.welvetra.repository

import cn.com.welvetra.api.datapay.ApiDataPayService
import cn.com.welvetra.api.datapay.BaseDataPayData
import cn.com.welvetra.api.datapay.DataPayVerifyRequest
import cn.com.welvetra.api.datapay.IdCardData
import cn.com.welvetra.api.datapay.IdOcrRequest
import cn.com.welvetra.api.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DataPayRepository @Inject constructor(
    private val apiDataPayService: ApiDataPayService
) {
    fun idCardOrc(imageBse64: String): Flow<IdCardData> {
        return flow {
            // flowOn(Dispatchers.IO) moves only this upstream block; the filter and map below run
            // in the collector's context.
            emit(callApi { apiDataPayService.idOcrRecognize(IdOcrRequest(image = imageBse64)) })
        }.flowOn(Dispatchers.IO)
            .filter { it is ApiResult.Success }
            .map { (it as ApiResult.Success).data }
    }

    fun realNameVerify(name: String, idNumber: String): Flow<String> {
        return flow {
            emit(
                callApi {
                    apiDataPayService.verify(
                        DataPayVerifyRequest(
                            name = name,
                            idcard_number = idNumber
                        )
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
            .filter { it is ApiResult.Success }
            .map { (it as ApiResult.Success).data }
    }

    /**
     * Exceptions from the call and from reading the response both become ApiResult.Error with the
     * stack trace, so callers never see them thrown; cancellation passes through.
     */
    private suspend fun <T> callApi(block: suspend () -> BaseDataPayData<T>): ApiResult<T> {
        val data = try {
            block()
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the next
            // clause would report cancellation as an Error.
            throw e
        } catch (e: Exception) {
            return ApiResult.Error(error = e.stackTraceToString())
        }
        try {
            // Only code "1" counts as success; for example, code "2" with message "busy" yields
            // Error(2, "2 + busy").
            return if (data.code == "1") {
                ApiResult.Success(data.data)
            } else {
                ApiResult.Error(
                    data.code.toInt(),
                    "${data.code} + ${data.message}",
                )
            }
        } catch (e: Exception) {
            return ApiResult.Error(error = e.stackTraceToString())
        }
    }
}
