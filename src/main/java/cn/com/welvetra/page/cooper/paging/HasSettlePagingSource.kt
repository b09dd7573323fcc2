/*
 * Pages the current project's contracts, filtered to settleStatus "2". BasePagingSource supplies
 * the page number and size.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class HasSettlePagingSource(private val apiCooperService: ApiCooperService) :
    BasePagingSource<CollaborationBean>() {
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<CollaborationBean> {
        // The contract sources differ only in settleStatus, so change them together. A missing
        // project sends a null id rather than an empty string.
        return apiCooperService.queryContractList(
            ProjectManager.currentProject?.id, settleStatus = "2", pageSize = pageSize, pageNum = pageNumber
        )
    }

}
