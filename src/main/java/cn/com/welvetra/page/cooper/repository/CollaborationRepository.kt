/*
 * Offers three Pagers over CollaborationBean records, one per paging source class, all sharing the
 * injected service and loading ten items per page, the first load included.
 */
package cn.com.welvetra.page.cooper.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.page.cooper.paging.AllCollaborationPagingSource
import cn.com.welvetra.page.cooper.paging.HasSettlePagingSource
import cn.com.welvetra.page.cooper.paging.NotSettlePagingSource

import javax.inject.Inject

class CollaborationRepository @Inject constructor(
    private val cooperService: ApiCooperService,
) {
    fun allPager(): Pager<Int, CollaborationBean> {
        return Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                return@Pager AllCollaborationPagingSource(cooperService)
            }
        )
    }

    /**
     * Same configuration as allPager; only the paging source class differs, so this list's
     * contents depend on HasSettlePagingSource's request.
     */
    fun hasSettlePager(): Pager<Int, CollaborationBean> {
        return Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                return@Pager HasSettlePagingSource(cooperService)
            }
        )
    }

    /**
     * Likewise differs only in using NotSettlePagingSource.
     */
    fun notSettlePager(): Pager<Int, CollaborationBean> {
        return Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                return@Pager NotSettlePagingSource(cooperService)
            }
        )
    }
}
