/*
 * Runs ID-card OCR and real-name checks for the real-name screen through the repository. idCardOcr
 * reads the picked image off the main thread, encodes it as Base64, sends it for OCR and writes
 * each result into idCard for the UI to observe. realNameVerify sends a name and an ID number and
 * shows a toast for each answer. Both jobs run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package cn.com.welvetra.page.account.vm

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.R
import cn.com.welvetra.api.datapay.IdCardData
import cn.com.welvetra.repository.DataPayRepository
import cn.com.welvetra.utils.FileUtil
import cn.com.welvetra.utils.ImageUtil
import cn.com.welvetra.utils.ToastUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

@HiltViewModel
class RealNameViewModel @Inject constructor(
    private val dataPayRepository: DataPayRepository, @ApplicationContext private val context: Context
) : ViewModel() {

    /** The fields OCR read from the last ID photo; null until one is read. */
    val idCard = mutableStateOf<IdCardData?>(null)

    fun idCardOcr(uri: Uri) {
        viewModelScope.launch {
            //图片转Base64
            val base64Image = withContext(Dispatchers.IO) {
                // File access and encoding run on the IO dispatcher to keep disk reads off the
                // main thread.
                val filePath = FileUtil.getFileAbsolutePath(context, uri)
                ImageUtil.imageToBase64(filePath)
            }
            // Collection resumes on viewModelScope's main dispatcher, so the state write happens
            // on the main thread; each emission replaces the previous result.
            dataPayRepository.idCardOrc(base64Image).collect { idCard.value = it }
         }
    }

    fun realNameVerify(name: String, idNumber: String) {
        viewModelScope.launch {
            // One toast is shown per emission, and any value other than "1" is reported as not
            // verified.
            dataPayRepository.realNameVerify(name, idNumber).collect {
                // "1": the name and the number belong together
                ToastUtils.showComponentToastShort(
                    msg = context.getString(if (it == "1") R.string.profiler_has_verify else R.string.profiler_not_verify)
                )
            }
        }
    }

}
