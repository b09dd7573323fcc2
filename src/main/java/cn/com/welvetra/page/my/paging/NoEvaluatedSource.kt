/*
 * Loads one page of EvaluatedBean records for the current project from queryBusinessEvaluatedList,
 * passing the page number and size through.
 */
package cn.com.welvetra.page.my.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.EvaluatedBean
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class NoEvaluatedSource(val api: ApiMyService) :BasePagingSource<EvaluatedBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<EvaluatedBean> {
        // The project id falls back to an empty string when no project is current.
        return api.queryBusinessEvaluatedList(
            pageNum = pageNumber,
            pageSize = pageSize,
            bprojectId = ProjectManager.currentProject?.id?:""
        )
    }
}
