package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class DesignContactPagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<ContactBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<ContactBean> {
        // Differs from EngineerContactPagingSource only in corpRole, which is 100 here and 104
        // there. Keep the rest of the two in step.
        return apiService.queryContactForm(ProjectManager.currentProject?.id, pageNum = pageNumber,
            pageSize = pageSize, corpRole = 100)
    }

}
