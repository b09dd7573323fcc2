/*
 * Pages the follow list by passing only the page number and size to
 * ApiFollowService.queryFollowList. No project filter is added.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.api.service.ApiFollowService

/**
 * 描述:关注列表分页
 */
class FollowPagingSource(
    private val apiFollowService: ApiFollowService,
    private val userId:String,
) : BasePagingSource<JFollow >() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JFollow>? {
        // The Int page values are forwarded unchanged, with no string conversion.
        return apiFollowService.queryFollowList(pageNum = pageNumber, pageSize = pageSize )
    }

}
