/*
 * Supplies a screen with two paged lists and a budget. Both paging flows are cached in
 * viewModelScope, so collectors that return after a configuration change reuse the pages already
 * loaded instead of restarting paging.
 */
package cn.com.welvetra.page.cooper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.BudgetBean
import cn.com.welvetra.api.model.SupplierBean
import cn.com.welvetra.api.model.ZcProgressBean
import cn.com.welvetra.page.cooper.repository.ZcRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ZcViewModel @Inject constructor(private val repository: ZcRepository) : ViewModel() {

    val supplierList: Flow<PagingData<SupplierBean>> =
        repository.getSupplierList().flow.cachedIn(viewModelScope)

    val progressList: Flow<PagingData<ZcProgressBean>> =
        repository.getZcProgressList().flow.cachedIn(viewModelScope)

    /**
     * Unlike the lists, this flow is passed through without caching.
     */
    val budget: Flow<BudgetBean> = repository.getBudgetFlow()

}
