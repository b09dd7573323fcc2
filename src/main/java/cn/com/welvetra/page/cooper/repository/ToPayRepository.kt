/*
 * Wraps ApiAgendaService for payment: createPayPlan returns a sourceId's plan as a Flow through
 * apiFlowInvoke, while createPayOrder suspends and returns only the response's gateway_url.
 */
package cn.com.welvetra.page.cooper.repository

import cn.com.welvetra.api.model.PayPlanBean
import cn.com.welvetra.api.request.PayPlanRequest
import cn.com.welvetra.api.service.ApiAgendaService
import cn.com.welvetra.repository.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ToPayRepository @Inject constructor(
    private val apiService: ApiAgendaService
) : BaseRepository() {

    fun createPayPlan(sourceId: String): Flow<PayPlanBean> {
        return apiFlowInvoke { apiService.payPlan(sourceId) }
    }

    /**
     * This call does not go through apiFlowInvoke, so any exception from it reaches the suspending
     * caller.
     */
    suspend fun createPayOrder(param: PayPlanRequest): String? {
        return apiService.createPayOrder(param).data.gateway_url
    }

}
