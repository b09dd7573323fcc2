/*
 * Loads after-sale applications page by page for the current project. BasePagingSource supplies
 * the page number and size, and this class only maps them onto the service call.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.AfterSaleBean
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class AfterSalePagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<AfterSaleBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<AfterSaleBean> {
        // With no current project, the id falls back to an empty string rather than null.
        return apiService.queryAfterSaleApplyList(ProjectManager.currentProject?.id ?: "",
            pageNum = pageNumber, pageSize = pageSize)
    }

}
