/*
 * Pages progress entries for the current project through projectListByProjectId, the query
 * DesignProgressPagingSource also uses. BasePagingSource supplies the page number and size.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

/**
 * Keeps no state besides the service. The project id is read again for each page, and a missing
 * project sends null.
 */
class EngineerProgressPagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<ProgressBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<ProgressBean> {
        // Counterpart of DesignProgressPagingSource with corpRole 104, the same value
        // EngineerContactPagingSource uses for contacts.
        return apiService.projectListByProjectId(ProjectManager.currentProject?.id,
            pageNum = pageNumber, pageSize = pageSize, corpRole = 104)
    }

}
