/*
 * Paging source that loads one page of works per call by sending the page number, page size and
 * fixed and constructor-supplied filters as a string map to the work list query.
 */
package cn.com.welvetra.page.corp.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class WorksDetailListPagingSource(
    private val apiService: ApiWorkService,
    var album: String,
    var id: String
)  : BasePagingSource<JWorks>() {

    /**
     * Returns the API page data as is; album and id are read at call time, so changes to these
     * vars apply to later loads.
     */
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<JWorks> {
        return apiService.queryWorkList(
            mapOf(
                "pageNum" to pageNumber.toString(),
                "pageSize" to pageSize.toString(),
                "typeList" to "0,1",
                "bprojectId" to (ProjectManager.currentProject?.id ?: ""),
                "album" to album,
                "isAsc" to "desc",
                "orderByColumn" to "id",
                "corpId" to id,
            )
        )
    }
}
