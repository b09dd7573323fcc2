package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class EngineerContactPagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<ContactBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<ContactBean> {
        // Same query as DesignContactPagingSource but with corpRole 104. pageNum and pageSize
        // are the service's names for page and size.
        return apiService.queryContactForm(ProjectManager.currentProject?.id, pageNum = pageNumber,
            pageSize = pageSize, corpRole = 104)
    }

}
