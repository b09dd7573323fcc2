package cn.com.welvetra.page.my.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.JCollect
import cn.com.welvetra.api.service.ApiCollectionService
import cn.com.welvetra.page.my.paging.CollectionPagingSource
import javax.inject.Inject

class CollectionRepository @Inject constructor(
    private val api: ApiCollectionService
) {
    /**
     * 收藏列表，分页
     */
    fun getCollectionList(): Pager<Int, JCollect> {
        // The factory builds a new CollectionPagingSource on each refresh, because an invalidated
        // source cannot be reused. Setting initialLoadSize to 10 makes the first load fetch 10
        // items, like every later page.
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { CollectionPagingSource(api) }
        )
    }
}
