package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.DesignDataBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class DesignDataPagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<DesignDataBean>() {
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<DesignDataBean> {
        // Project information is paged by pageNum and pageSize. A missing current project sends a null id
        // to the service rather than failing here.
        return apiService.projectInformationList(
            ProjectManager.currentProject?.id,
            pageNum = pageNumber,
            pageSize = pageSize
        )
    }


}
