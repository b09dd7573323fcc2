/*
 * Lists the companies the user follows as a cached paging stream and cancels a follow. The user id
 * is read from preferences twice. The pager reads it on first collection, and init reads it into a
 * lateinit field. A cancel request checks that field and reads the id itself if init's coroutine
 * has not finished yet. After the repository call, the caller's callback runs.
 */
package cn.com.welvetra.page.my.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.repository.MyFollowRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class FollowViewModel @Inject constructor(
    private val followRepository: MyFollowRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {

    /**
     * Filled from the stored preference in init, or by a cancel request that runs first, and used
     * for every cancel request.
     */
    private lateinit var userId: String

    /**
     * This only starts the read, so userId is not set until the coroutine reaches the assignment.
     */
    init {
        viewModelScope.launch {
            userId = userPreferenceRepository.getIdSync()
        }
    }

    private val followPagingFlow: Flow<PagingData<JFollow>> = flow {
        emitAll(followRepository.followPager(userPreferenceRepository.getIdSync()).flow)
    }.cachedIn(viewModelScope)

    //    将分页数据提供给UI布局
    fun getFollowPagingFlow(): Flow<PagingData<JFollow>> = followPagingFlow

    fun followCancel(corpId: String, corpRole: Int, onDone: () -> Unit = {}) {
        viewModelScope.launch {
            // Without this check, a cancel that runs before init's read completes would throw
            // UninitializedPropertyAccessException.
            if (!::userId.isInitialized) userId = userPreferenceRepository.getIdSync()
            followRepository.followCancel(userId, corpId, corpRole)
            // Runs on viewModelScope's main dispatcher, and only if followCancel returned without
            // throwing.
            onDone()
        }
    }

    /**
     * A null corpId is sent as an empty string.
     */
    fun onDeleteFollow(follow: JFollow, onDone: () -> Unit) = followCancel(follow.corpId ?: "", follow.corpRole, onDone)

}
