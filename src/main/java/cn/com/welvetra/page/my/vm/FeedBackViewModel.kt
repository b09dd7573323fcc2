/*
 * Shows the current user's feedback as a paging stream and sends new feedback. The paging flow
 * reads the stored user id only when it is first collected, then forwards the pager's own flow. A
 * submit call first folds the image list into one picture string. It then launches the add request
 * in viewModelScope, so the request is cancelled if the ViewModel is cleared, and no result or
 * error is passed back to the caller.
 */
package cn.com.welvetra.page.my.vm

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.JFeedback
import cn.com.welvetra.api.request.FeedbackRequest
import cn.com.welvetra.page.my.repository.FeedbackRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.ProjectManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class FeedBackViewModel @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val userPreferenceRepository: UserPreferenceRepository
) : ViewModel() {

    /**
     * Built from the stored user id once it has been read, and cached in viewModelScope so
     * collectors share one paging stream.
     */
    val feedbackFlow: Flow<PagingData<JFeedback>> = flow {
        val userId = userPreferenceRepository.getIdSync()
        emitAll(feedbackRepository.feedbackPager(userId).flow)
    }.cachedIn(viewModelScope)

    fun submitFeedback(title: String, content: String, phone: String, imageList: MutableList<String?>) {
        // Image keys joined with '#'
        val building = StringBuilder()
        imageList.apply {
            forEach {
                if (!TextUtils.isEmpty(it)) {
                    // Null and empty entries are skipped, and only the first kept entry has no
                    // leading separator. For example, ["a", null, "", "b"] gives "a#b", and a list
                    // with no usable entries gives an empty string.
                    if (building.isEmpty()) {
                        building.append(it)
                    } else {
                        building.append("#").append(it)
                    }
                }
            }
        }
        viewModelScope.launch {
            // The value returned by addFeedBack is not used here.
            feedbackRepository.addFeedBack(
                FeedbackRequest(
                    bprojectId = ProjectManager.currentProject?.id ?: "",
                    title = title,
                    pictures = building.toString(),
                    phone = phone,
                    content = content
                )
            )
        }
    }
}
