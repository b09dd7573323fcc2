/*
 * Loads pages of JCorpComment for one corpId through corpComment. The page number and size from
 * the base class are passed straight through as Int arguments, with no filters or sort settings.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.api.service.ApiCorpService

/**
 * @Description: 企业评价列表分页
 */
class CorpCommentPagingSource(
        private val apiCorpService: ApiCorpService,
        private val corpId: Int
) : BasePagingSource<JCorpComment>() {
    override suspend fun getApiResult(pageNumber: Int,
                                      pageSize: Int): BasePageData<JCorpComment> {
        return apiCorpService.corpComment(
                pageNum = pageNumber,
                pageSize = pageSize,
                corpId = corpId
        )
    }
}
