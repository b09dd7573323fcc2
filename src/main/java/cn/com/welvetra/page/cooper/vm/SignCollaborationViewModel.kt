/*
 * Drives a contract-signing screen. updatePath loads a collaboration record and exposes its path
 * as Compose state. sendVerifyCode requests an SMS code, keeps the returned uuid, then counts down
 * once per second into countDownValue. sign sends the uuid and the record's id with the entered
 * code, so it relies on both earlier calls having finished: otherwise both fields go out as empty
 * strings. Send failures are only logged, while sign failures are shown as a toast.
 */
package cn.com.welvetra.page.cooper.vm

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.request.SignRequest
import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.page.cooper.repository.SignCollaborationRepository
import cn.com.welvetra.repository.LoginRepository
import cn.com.welvetra.utils.ToastUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class SignCollaborationViewModel @Inject constructor(
    val loginRepository: LoginRepository,
    val repository: SignCollaborationRepository
) : ViewModel() {
    var collaborationBean: CollaborationBean? = null
    val path: MutableState<String> = mutableStateOf("")
    val countDownTime = 10

    var uuid: String = ""

    val countDownValue: MutableState<Int> = mutableStateOf(0)


    /**
     * 每秒递减一次的倒计时，从 countDownTime 到 0
     */
    private val countDownFlow: Flow<Int> = flow {
        // With countDownTime at 10 this emits 11 values, 10 down to 0, over about 11 seconds,
        // because the delay also follows the final 0.
        for (i in countDownTime downTo 0) {
            emit(i)
            delay(1000)
        }
    }

    fun updatePath(sourceId: String) {
        viewModelScope.launch {
            // Each emission from the repository replaces both the stored record and the shown
            // path, with a null path shown as an empty string.
            repository.getCollaborationBean(sourceId).collect {
                collaborationBean = it
                path.value = it.path ?: ""
            }
        }
    }

    fun sendVerifyCode(phone: String) {
        viewModelScope.launch {
            val result = loginRepository.sendVCode(phone)
            when (result) {
                is ApiResult.Success -> {
                    // The success payload is taken as the uuid string that sign sends later.
                    uuid = result.data as String

                    // Collecting suspends this coroutine until the countdown reaches 0.
                    countDownFlow.collect {
                        countDownValue.value = it
                    }
                }
                is ApiResult.Error -> {
                    Log.w("Sign", "sendVerifyCode: ${result.error}")
                }
            }

        }
    }


    fun sign(id: String, sms: String) {
        viewModelScope.launch {
            val request = SignRequest().apply {
                this.agendaId = id
                this.smsCode = sms
                this.uuid = this@SignCollaborationViewModel.uuid
                this.contractId = collaborationBean?.id ?: ""

            }

            val result = repository.signContract(request)
            // A successful result gives no feedback from here.
            if (result is ApiResult.Error) ToastUtils.showComponentToastShort(msg = result.error)
        }

    }
}
