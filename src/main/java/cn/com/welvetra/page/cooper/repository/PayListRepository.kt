/*
 * Pages payment records for a date range that callers set on this repository before the paged data
 * is loaded or refreshed.
 */
package cn.com.welvetra.page.cooper.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.PayBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.page.cooper.paging.PayListPagingSource

import javax.inject.Inject

class PayListRepository @Inject constructor(
    private val cooperService: ApiCooperService,
) {
    /**
     * startDate and endDate are read when the factory runs, so a change takes effect on the next
     * refresh, which builds a new source.
     */
    var startDate = ""
    var endDate = ""
    fun getPayList(): Pager<Int, PayBean> {
        return Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                return@Pager PayListPagingSource(cooperService, startDate, endDate)
            }
        )
    }
}
