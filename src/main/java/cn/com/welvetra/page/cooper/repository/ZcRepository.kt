/*
 * Builds paged supplier and progress lists and a budget Flow, all backed by ApiCooperService. Each
 * Pager gets a new PagingSource from its factory lambda, and the budget request uses the current
 * project's id.
 */
package cn.com.welvetra.page.cooper.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.BudgetBean
import cn.com.welvetra.api.model.SupplierBean
import cn.com.welvetra.api.model.ZcProgressBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.page.cooper.paging.SupplierListPagingSource
import cn.com.welvetra.page.cooper.paging.ZcProgressListPagingSource
import cn.com.welvetra.repository.BaseRepository
import cn.com.welvetra.utils.ProjectManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ZcRepository @Inject constructor(
    private val apiService: ApiCooperService
) : BaseRepository() {
    fun getSupplierList(): Pager<Int, SupplierBean> {
        // Page size and first load are both 10, replacing the library's default first load of
        // three pages. The lambda runs again whenever a source is invalidated, so a source is
        // never reused.
        return Pager(
            PagingConfig(
                10,initialLoadSize = 10
            )
        ) {
            SupplierListPagingSource(apiService)
        }
    }

    fun getZcProgressList(): Pager<Int, ZcProgressBean> {
        return Pager(
            PagingConfig(
                10,initialLoadSize = 10
            )
        ) {
            ZcProgressListPagingSource(apiService)
        }
    }

    fun getBudgetFlow(): Flow<BudgetBean> {
        return apiFlowInvoke {
            // The id is read when this block runs, not when getBudgetFlow is called, and it is
            // null when there is no current project.
            apiService.getBudget(ProjectManager.currentProject?.id)
        }
    }


}
