/*
 * Fetches the case groups of one enterprise from ApiWorkService.queryWorkGroups.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JCorpCase
import cn.com.welvetra.api.service.ApiWorkService

class WorkGroupPagingSource(
    private val apiWorkService: ApiWorkService,
    private val corpId: Int,
) : BasePagingSource<JCorpCase>() {

    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JCorpCase>? {


        // Only corpId is passed, and the page arguments are not forwarded.
        return apiWorkService.queryWorkGroups(corpId = corpId)
    }

}
