/*
 * Supplies the user's paged list of titles. Each refresh creates a new TitlePagingSource, and
 * every load, including the first, asks for 10 items.
 */
package cn.com.welvetra.page.my.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.TitleBean
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.page.my.paging.TitlePagingSource
import javax.inject.Inject

class TitleRepository @Inject constructor(
    private val api: ApiMyService
) {
    /**
     * 我的抬头，分页
     */
    fun getTitleList(): Pager<Int, TitleBean> {
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { TitlePagingSource(api) }
        )
    }
}
