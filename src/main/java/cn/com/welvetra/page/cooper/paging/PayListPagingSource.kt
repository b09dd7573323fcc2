/*
 * Pages payment records for the current project. A date range is sent as beginTime and endTime in
 * a params map, alongside the page number and size.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.PayBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

/**
 * startDate and endDate can be reassigned and default to empty strings. A new map is built on
 * every call, so changes apply to the next page load.
 */
class PayListPagingSource(private val apiService: ApiCooperService,
                          var startDate :String = "",
                          var endDate :String = "") :
    BasePagingSource<PayBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<PayBean> {
        return apiService.queryRecords(ProjectManager.currentProject?.id, pageSize = pageSize,
            params = hashMapOf("beginTime" to startDate,"endTime" to endDate),
            pageNum = pageNumber)
    }

}
