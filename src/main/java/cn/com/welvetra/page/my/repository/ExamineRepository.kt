/*
 * Provides the paged list of AuthorityBean items for review. A new ExaminePagingSource is made on
 * each refresh, with 10 items per page from the first load onward.
 */
package cn.com.welvetra.page.my.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.AuthorityBean
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.page.my.paging.ExaminePagingSource
import javax.inject.Inject

class ExamineRepository @Inject constructor(
    private val api: ApiMyService,
) {
    fun getExamineList(): Pager<Int, AuthorityBean> {
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { ExaminePagingSource(api) }
        )
    }
}
