package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class AllCollaborationPagingSource(private val apiCooperService: ApiCooperService) :
    BasePagingSource<CollaborationBean>() {
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<CollaborationBean> {
        // Uses the same contract query as HasSettlePagingSource and NotSettlePagingSource, but
        // leaves settleStatus unset instead of passing "1" or "2".
        return apiCooperService.queryContractList(
            ProjectManager.currentProject?.id, pageSize = pageSize, pageNum = pageNumber
        )
    }

}
