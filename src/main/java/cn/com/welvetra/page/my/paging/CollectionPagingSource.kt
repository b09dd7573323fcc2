/*
 * Loads one page of collection entries for the current project by passing the page number and size
 * to queryCollectList.
 */
package cn.com.welvetra.page.my.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JCollect
import cn.com.welvetra.api.service.ApiCollectionService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class CollectionPagingSource(val api: ApiCollectionService):BasePagingSource<JCollect>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JCollect> {
        // When there is no current project, an empty string is sent as the project id.
        return api.queryCollectList(
            bprojectId = ProjectManager.currentProject?.id?:"",
            pageNum = pageNumber,
            pageSize = pageSize
        )
    }
}
