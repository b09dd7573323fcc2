/*
 * Supplies pages of procurement progress entries to the paging library: BasePagingSource calls
 * getApiResult with a page number and size, and each request is scoped to the current project.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.ZcProgressBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class ZcProgressListPagingSource constructor(
    val apiService: ApiCooperService
) : BasePagingSource<ZcProgressBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<ZcProgressBean> {
        // The project id is read anew on every page request, and a null current project passes
        // null as the id.
        return apiService.procurementProcessList(
            ProjectManager.currentProject?.id,
            pageSize = pageSize,
            pageNum = pageNumber
        )
    }
}
