/*
 * Builds the data for a company home page from three services. Single results are wrapped by
 * BaseRepository's apiFlowInvoke. Each list gets a Pager whose factory makes a new PagingSource on
 * every refresh. Each call returns a new Pager, so the caller must keep the one it collects.
 */
package cn.com.welvetra.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.service.ApiCorpService
import cn.com.welvetra.api.service.ApiDiscoverService
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.repository.paging.CorpCommentPagingSource
import cn.com.welvetra.repository.paging.CorpDesignerPagingSource
import cn.com.welvetra.repository.paging.WorkByCorpPagingSource
import cn.com.welvetra.repository.paging.WorkGroupPagingSource

import javax.inject.Inject

class CorpHomeRepository @Inject constructor(
    private val apiCorpService: ApiCorpService,
    private val apiWorkService: ApiWorkService,
    private val apiDiscoverService: ApiDiscoverService
) : BaseRepository() {

    fun corpHomePageFlow(corpId: Int) = apiFlowInvoke { apiCorpService.corpHomePage(corpId) }

    /**
     * Both sizes are Int.MAX_VALUE, so the first load asks the source for all cases at once.
     */
    fun corpCaseList(corpId: Int) = Pager(PagingConfig(Int.MAX_VALUE, initialLoadSize = Int.MAX_VALUE)) {
        WorkGroupPagingSource(apiWorkService, corpId)
    }

    fun corpComment(corpId: Int) = Pager(PagingConfig(10, initialLoadSize = 10)) {
        CorpCommentPagingSource(apiCorpService, corpId)
    }

    /**
     * Trends and the image-text list below use the same source with the same corpId. Only the
     * string argument differs, "3" here and "2" there.
     */
    fun corpTrends(corpId: Int) =
        Pager(PagingConfig(10, initialLoadSize = 10)) { WorkByCorpPagingSource(apiWorkService, "3", corpId) }

    fun corpImageText(corpId: Int) =
        Pager(PagingConfig(10, initialLoadSize = 10)) { WorkByCorpPagingSource(apiWorkService, "2", corpId) }

    /**
     * The first load asks for everything. Any later load asks for 20 items.
     */
    fun corpDesigner(corpId: Int) =
        Pager(PagingConfig(20, initialLoadSize = Int.MAX_VALUE)) {
            CorpDesignerPagingSource(apiDiscoverService, 1, corpId)
        }

    //企业资质认证
    fun corpQualification(corpId: Int) = apiFlowInvoke { apiCorpService.queryQualification(corpId) }

}
