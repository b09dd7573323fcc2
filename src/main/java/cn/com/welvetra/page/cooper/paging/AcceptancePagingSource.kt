/*
 * Supplies acceptance records one page at a time for the current project. It passes the page
 * number and size from BasePagingSource straight to the cooperation service.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.AcceptanceBean
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class AcceptancePagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<AcceptanceBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<AcceptanceBean> {
        // With no current project, a null id is passed on unchanged. The after-sale sources send
        // an empty string instead.
        return apiService.queryAcceptanceList(ProjectManager.currentProject?.id, pageSize = pageSize, pageNum = pageNumber)
    }

}
