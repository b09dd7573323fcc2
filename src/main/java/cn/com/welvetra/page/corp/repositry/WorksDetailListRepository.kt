/*
 * Repository that wraps the works list query in a Pager whose factory makes a new
 * WorksDetailListPagingSource whenever paging asks for one.
 */
package cn.com.welvetra.page.corp.repositry

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.page.corp.paging.WorksDetailListPagingSource
import cn.com.welvetra.repository.BaseRepository

import javax.inject.Inject

class WorksDetailListRepository @Inject constructor(private val apiService: ApiWorkService) :
    BaseRepository() {
    fun getWorksList(
        id: String,
        title: String
    ): Pager<Int, JWorks> {
        // Ten items per page, first load included; the source constructor takes album before id,
        // so title must come before id here, and a fresh source is built per request because a
        // paging source cannot be reused once invalidated.
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                // the title is used as the album filter
                WorksDetailListPagingSource(
                    apiService,
                    title,
                    id
                )
            }
        )
    }
}
