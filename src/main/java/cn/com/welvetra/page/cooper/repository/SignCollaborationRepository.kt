package cn.com.welvetra.page.cooper.repository

import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.request.SignRequest
import cn.com.welvetra.api.service.ApiAgendaService
import cn.com.welvetra.repository.BaseRepository

import javax.inject.Inject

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
     * The request runs on the IO dispatcher. apiInvoke turns a code other than 200, or any
     * exception it throws but cancellation, into ApiResult.Error for the caller.
     */
    suspend fun signContract(params: SignRequest) = withContext(Dispatchers.IO) {
        apiInvoke { apiService.signContract(params) }
    }
}
