/*
 * Holds three paged collaboration lists (all, settled and not settled), each built from its own
 * CollaborationRepository pager and cached on its own in viewModelScope.
 */
package cn.com.welvetra.page.cooper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.page.cooper.repository.CollaborationRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CollaborationViewModel @Inject constructor(
    repository: CollaborationRepository
) : ViewModel() {

    /**
     * Each list has its own Pager and cache, so the three load and refresh independently.
     * repository is a plain constructor parameter and is not kept as a field.
     */
    val allCollaborationList: Flow<PagingData<CollaborationBean>> = repository.allPager().flow
        .cachedIn(viewModelScope)

    val hasSettleCollaborationList: Flow<PagingData<CollaborationBean>> = repository.hasSettlePager().flow
        .cachedIn(viewModelScope)

    val notSettleCollaborationList: Flow<PagingData<CollaborationBean>> = repository.notSettlePager().flow
        .cachedIn(viewModelScope)


}
