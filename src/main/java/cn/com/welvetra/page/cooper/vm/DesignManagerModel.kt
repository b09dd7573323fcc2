package cn.com.welvetra.page.cooper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.DesignDataBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.page.cooper.repository.DesignManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DesignManagerModel @Inject constructor(
    val repository: DesignManagerRepository
) : ViewModel() {
    /**
     * Each of the three lists is cached on its own in viewModelScope, and the cache is dropped
     * when the ViewModel is cleared.
     */
    val designProgressList: Flow<PagingData<ProgressBean>> = repository.designProgressList.flow
        .cachedIn(viewModelScope)

    val designDataList: Flow<PagingData<DesignDataBean>> = repository.designDataList.flow
        .cachedIn(viewModelScope)

    val designContactList: Flow<PagingData<ContactBean>> = repository.designContactList.flow
        .cachedIn(viewModelScope)
}
