/*
 * Provides the design progress, design data and design contact lists as cached paged flows, each
 * built from DesignManagerRepository when the ViewModel is created.
 */
package cn.com.welvetra.page.cooper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.DesignDataBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.page.cooper.repository.DesignManagerRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class DesignManagerModel @Inject constructor(
    val repository: DesignManagerRepository
) : ViewModel() {
    /**
     * These are property initializers, so the pagers are created in declaration order during
     * construction. Their caches end when viewModelScope is cancelled as the ViewModel is cleared.
     */
    val designProgressList: Flow<PagingData<ProgressBean>> = repository.getDesignProgressList().flow
        .cachedIn(viewModelScope)

    val designDataList: Flow<PagingData<DesignDataBean>> = repository.getDesignDataList().flow
        .cachedIn(viewModelScope)

    val designContactList: Flow<PagingData<ContactBean>> = repository.getDesignContactList().flow
        .cachedIn(viewModelScope)
}
