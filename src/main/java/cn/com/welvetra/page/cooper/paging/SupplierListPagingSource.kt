/*
 * Pages suppliers of the current project by mapping BasePagingSource's page number and size onto
 * querySupplierList.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.SupplierBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class SupplierListPagingSource(val apiService: ApiCooperService) :
    BasePagingSource<SupplierBean>() {
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<SupplierBean> {
        // A missing current project passes a null id, and no other filter is sent.
        return apiService.querySupplierList(ProjectManager.currentProject?.id, pageNum = pageNumber,
            pageSize = pageSize)
    }

}
