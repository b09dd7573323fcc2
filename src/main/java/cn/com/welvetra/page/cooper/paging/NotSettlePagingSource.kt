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
        // Sends status "1" and is otherwise identical to HasSettlePagingSource. pageSize and
        // pageNum are this service's paging keys.
        return apiCooperService.queryContractList(
            ProjectManager.currentProject?.id, settleStatus = "1", pageSize = pageSize, pageNum = pageNumber
        )
    }

}
