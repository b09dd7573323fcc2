/*
 * Supplies four paged lists (progress, acceptance, pictures and contacts), each taken from an
 * EngineerManagerRepository pager and cached in viewModelScope.
 */
package cn.com.welvetra.page.cooper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.AcceptanceBean
import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.EngineerPicBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.page.cooper.repository.EngineerManagerRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class EngineerManagerViewModel @Inject constructor(
    val repository: EngineerManagerRepository
) : ViewModel() {
    /**
     * cachedIn shares one upstream per list, so more than one collector, or collecting again after
     * a configuration change, reuses pages already loaded. All four caches are dropped when the
     * ViewModel is cleared.
     */
    val progressList: Flow<PagingData<ProgressBean>> = repository.getEngineerProgressList().flow.cachedIn(viewModelScope)

    val acceptanceList: Flow<PagingData<AcceptanceBean>> = repository.getAcceptanceList().flow.cachedIn(viewModelScope)

    val engineerPicList: Flow<PagingData<EngineerPicBean>> = repository.getEngineerPicList().flow.cachedIn(viewModelScope)

    val engineerContactList: Flow<PagingData<ContactBean>> = repository.getEngineerContactList().flow.cachedIn(viewModelScope)
}
