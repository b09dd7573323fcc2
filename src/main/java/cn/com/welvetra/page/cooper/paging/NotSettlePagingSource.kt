package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class NotSettlePagingSource(private val apiCooperService: ApiCooperService) :
    BasePagingSource<CollaborationBean>() {
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<CollaborationBean> {
        // Sends status "1" and is otherwise identical to HasSettlePagingSource. length is this
        // service's name for the page size.
        return apiCooperService.queryContractList(
            ProjectManager.getCurrentProject()?.id, status = "1", length = pageSize, pageNumber = pageNumber
        )
    }

}
