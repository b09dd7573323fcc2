/*
 * Builds a paged list for the stored user id. The flow first reads the id from preferences, then
 * emits every page from a pager built for that id, and cachedIn shares those pages with all
 * collectors within viewModelScope.
 */
package cn.com.welvetra.page.my.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.JFaceChat
import cn.com.welvetra.repository.FaceChatRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@HiltViewModel
class FaceChatViewModel @Inject constructor(
    private val faceChatRepository: FaceChatRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {

    /**
     * Starts paging once getIdSync has returned the stored id.
     */
    val faceChatPagingFlow: Flow<PagingData<JFaceChat>> = flow {
        // The id is read lazily when the flow is first collected, not at construction. Later
        // collectors share that cached upstream, so they keep paging with the same id.
        val id = userPreferenceRepository.getIdSync()
        emitAll(faceChatRepository.faceChatPager(id).flow)
    }.cachedIn(viewModelScope)

}
