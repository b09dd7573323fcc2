package cn.com.welvetra.page.my.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import cn.com.welvetra.api.model.EvaluatedBean
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.api.request.EvaluateRequest
import cn.com.welvetra.page.my.repository.EvaluateRepository
import cn.com.welvetra.utils.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EvaluateViewModel @Inject constructor(val repository: EvaluateRepository) : ViewModel() {

    // Not cached: each list loads afresh when its page shows, so on return from an evaluation the
    // company has left the pending list and the evaluation is among mine.
    val noEvaluateList: Flow<PagingData<EvaluatedBean>> =
        repository.getNoEvaluateList().flow

    val hasEvaluateList: Flow<PagingData<JCorpComment>> =
        repository.getHasEvaluateList().flow

    fun submit(evaluateRequest: EvaluateRequest, success: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // A thrown failure is caught here: a failure toast is shown and success is not called.
            val ret = runCatching {
                // The repository call runs on IO; toasts and the callback then run back on Main.
                withContext(Dispatchers.IO) {
                    repository.submitEvaluate(evaluateRequest)
                }
            }
            ret.onSuccess {
                if (it.code == 200) {
                    ToastUtils.showComponentToastShort(msg = "提交成功")
                    success()
                } else {
                    ToastUtils.showComponentToastShort(msg = it.msg)
                }
            }.onFailure {
                ToastUtils.showComponentToastShort(msg = "提交失败")
            }
        }
    }


}
