/*
 * Backs a payment screen. payPlan is built once, at construction, from the "sourceId" saved-state
 * argument, or from an empty string when it is absent. createPayOrder asks the repository for a
 * payment URL and hands it to the toPay callback.
 */
package cn.com.welvetra.page.cooper.vm

import android.text.TextUtils

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.welvetra.api.model.PayPlanBean
import cn.com.welvetra.api.request.PayPlanRequest
import cn.com.welvetra.page.cooper.repository.ToPayRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ToPayViewModel @Inject constructor(
    val repository: ToPayRepository,
    val state: SavedStateHandle
) : ViewModel() {


    val payPlan: Flow<PayPlanBean> =
        repository.createPayPlan(state.get<String>("sourceId") ?: "")


    fun createPayOrder(id: String, toPay: (payUrl: String) -> Unit) {
        viewModelScope.launch {
            val payUrl = repository.createPayOrder(PayPlanRequest(id))
            // A null or empty URL skips the callback, so the caller gets no signal.
            if (!TextUtils.isEmpty(payUrl)) {
                toPay(payUrl ?: "")
            }
        }
    }
}
