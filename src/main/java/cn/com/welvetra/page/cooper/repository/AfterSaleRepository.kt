/*
 * Builds Pagers for two after-sale lists, each backed by its own paging source over the shared
 * ApiCooperService, loading ten items per page, the first load included.
 */
package cn.com.welvetra.page.cooper.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.AfterSaleBean
import cn.com.welvetra.api.model.AfterSaleCropBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.page.cooper.paging.AfterSaleCropPagingSource
import cn.com.welvetra.page.cooper.paging.AfterSalePagingSource
import cn.com.welvetra.repository.BaseRepository

import javax.inject.Inject

class AfterSaleRepository @Inject constructor(private val apiService: ApiCooperService) :
    BaseRepository() {

    fun getAfterSaleCropList(
    ): Pager<Int, AfterSaleCropBean> {
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 10
            )
        ) {
            // The factory runs each time the Pager needs a source, such as after invalidation or
            // refresh, because a PagingSource cannot be reused once invalidated.
            AfterSaleCropPagingSource(apiService)
        }
    }

    //    售后服务
    fun getAfterSaleList(
    ): Pager<Int, AfterSaleBean> {
        // Each call returns a new, independent Pager, so callers should keep one per screen rather
        // than calling again.
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 10
            )
        ) {
            AfterSalePagingSource(apiService)
        }
    }

}
