/*
 * Pages works of a caller-chosen type for one enterprise via ApiWorkService.queryWorkList, with no
 * current-project filter.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.service.ApiWorkService

class WorkByCorpPagingSource(
    private val apiWorkService: ApiWorkService,
    private val type: String,
    private val corpId: Int,
) : BasePagingSource<JWorks>() {

    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JWorks>? {


        // corpId is converted to a string so the whole map holds strings; for example, corpId 15
        // becomes "15".
        val params = mapOf(
            "pageNum" to  "$pageNumber",
            "pageSize" to  "$pageSize",
            "type" to type,
            "corpId" to corpId.toString()
        )
        return apiWorkService.queryWorkList(params)
    }

}
