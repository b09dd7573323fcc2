/*
 * Sends one message request made of the content, the phone and the image entries to the
 * repository. The call starts a coroutine in viewModelScope and returns at once, and the caller
 * gets no result or error back.
 */
package cn.com.welvetra.page.my.vm

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.api.request.MessageRequest
import cn.com.welvetra.page.my.repository.BossMessageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BossMessageViewModel @Inject constructor(
    private val repository: BossMessageRepository
) :
    ViewModel() {

    fun submitBossMessage(content: String, phone: String, imageList: List<String>) {
        // Non-empty image entries joined with '#'
        val stringBuilder = StringBuilder()
        imageList.forEach {
            if (!TextUtils.isEmpty(it)) {
                // The first kept entry gets no leading separator, so ["a", "", "b"] gives "a#b".
                // An empty or all-empty list gives an empty pictures string.
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append(it)
                } else {
                    stringBuilder.append("#").append(it)
                }
            }
        }
        // The joined string is built before the coroutine starts.
        viewModelScope.launch {
            val messageRequest = MessageRequest(
                content = content,
                phone = phone,
                pictures = stringBuilder.toString()
            )
            repository.addBossMessage(messageRequest)
        }
    }
}
