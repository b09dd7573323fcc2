/*
 * Loads one page of receipt titles for the current project from queryReceiptTitleList, passing the
 * page number and size unchanged.
 */
package cn.com.welvetra.page.my.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.TitleBean
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class TitlePagingSource(val api:ApiMyService):BasePagingSource<TitleBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<TitleBean> {
        // When there is no current project, the project id is an empty string.
        return api.queryReceiptTitleList(
            bprojectId = ProjectManager.currentProject?.id?:"",
            pageNum = pageNumber,
            pageSize = pageSize
        )
    }
}
