/*
 * Fetches the comments of one work. The optional onTotal callback is handed to the base paging
 * source constructor.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JWorksComment
import cn.com.welvetra.api.service.ApiWorkService

class WorkCommentPagingSource(
    private val apiWorkService: ApiWorkService,
    private val workId: Int,
    private val onTotal :((Int) -> Unit)? = null
) : BasePagingSource<JWorksComment>(onTotal) {

    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JWorksComment>? {


        // Only workId is sent, so page number and size do not reach the service.
        return apiWorkService.queryWorkCommentList(workId = workId)
    }

}
