/*
 * Exposes the after-sale application and crop lists to the UI as paged streams, taken from
 * AfterSaleRepository's pagers once, when the ViewModel is built.
 */
package cn.com.welvetra.page.cooper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.AfterSaleBean
import cn.com.welvetra.api.model.AfterSaleCropBean
import cn.com.welvetra.page.cooper.repository.AfterSaleRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class AfterSaleViewModel @Inject constructor(
    val repository: AfterSaleRepository
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that subscribes again, for
     * example after rotation, gets the cached data instead of a new load.
     */
    val afterSaleApplyList: Flow<PagingData<AfterSaleBean>> = repository.getAfterSaleList().flow
        .cachedIn(viewModelScope)

    val afterSaleCropList: Flow<PagingData<AfterSaleCropBean>> = repository.getAfterSaleCropList().flow
        .cachedIn(viewModelScope)
}
