package cn.com.welvetra.page.cooper.repository

import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.model.isSuccess
import cn.com.welvetra.api.request.SignRequest
import cn.com.welvetra.api.service.ApiAgendaService
import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.repository.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class SignCollaborationRepository @Inject constructor(private val apiService: ApiAgendaService) :
    BaseRepository() {
    fun getCollaborationBean(sourceId: String): Flow<CollaborationBean> {
        // The source id is passed through unchanged to the request.
        return apiFlowInvoke { apiService.addContract(sourceId) }
    }

    /**
     * The request runs on the IO dispatcher. A code other than 200, or any exception it throws but
     * cancellation, comes back to the caller as ApiResult.Error.
     */
    suspend fun signContract(params: SignRequest): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val ret = apiService.signContract(params)
                if (ret.isSuccess()) ApiResult.Success(Unit) else ApiResult.Error(ret.code, ret.msg)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Error(error = "result error:${e.stackTraceToString()}")
            }
        }
    }
}
