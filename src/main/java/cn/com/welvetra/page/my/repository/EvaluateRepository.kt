/*
 * Serves two paged lists and a submit call. The not-yet-evaluated list comes from ApiMyService.
 * The evaluated list and submission go through ApiCorpService. Each Pager makes a new source on
 * every refresh, so a list shows new evaluations only after it is refreshed.
 */
package cn.com.welvetra.page.my.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.EvaluatedBean
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.api.request.EvaluateRequest
import cn.com.welvetra.api.service.ApiCorpService
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.page.my.paging.HasEvaluatedSource
import cn.com.welvetra.page.my.paging.NoEvaluatedSource
import javax.inject.Inject

class EvaluateRepository @Inject constructor(
    private val api: ApiMyService,
    private val corpApi: ApiCorpService
) {
    /**
     * 未评价列表，分页
     */
    fun getNoEvaluateList(): Pager<Int, EvaluatedBean> {
        // Pages hold 10 items, and the first load also fetches 10 instead of the default three
        // pages.
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { NoEvaluatedSource(api) }
        )
    }

    /**
     * 已评价列表，分页
     */
    fun getHasEvaluateList(): Pager<Int, JCorpComment> {
        // This list is backed by corpApi, not api, even though it belongs to the same screen as
        // the list above.
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { HasEvaluatedSource(corpApi) }
        )
    }

    /**
     * Runs on the caller's dispatcher, since there is no withContext switch here. Any failure from
     * the service propagates to the caller.
     */
    suspend fun submitEvaluate(evaluateRequest: EvaluateRequest): BaseData<*> {
        return corpApi.evaluate(evaluateRequest)
    }
}
