package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.AfterSaleCropBean
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class AfterSaleCropPagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<AfterSaleCropBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<AfterSaleCropBean> {
        // The service calls them pageNum and pageSize, so named arguments keep page and size from
        // being swapped silently. No current project sends an empty id.
        return apiService.queryAfterSaleCorpList(ProjectManager.currentProject?.id ?: "", pageNum = pageNumber, pageSize = pageSize)
    }

}
