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
import kotlinx.coroutines.launch

@HiltViewModel
class FaceChatViewModel @Inject constructor(
    private val faceChatRepository: FaceChatRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {

    /**
     * Set only after getIdSync returns inside the coroutine; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var faceChatPagingFlow: Flow<PagingData<JFaceChat>>
        private set

    init {
        viewModelScope.launch {
            val id = userPreferenceRepository.getIdSync()
            // The pager is built once with this id and is not rebuilt.
            faceChatPagingFlow = faceChatRepository.faceChatPager(id).flow.cachedIn(viewModelScope)
        }
    }

}
