/*
 * Loads one page of member authority records for the current project through queryMember, passing
 * the page number and size unchanged.
 */
package cn.com.welvetra.page.my.paging

import cn.com.welvetra.api.model.AuthorityBean
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class ExaminePagingSource(val api:ApiMyService):BasePagingSource<AuthorityBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<AuthorityBean> {
        // An empty project id is sent when no project is selected.
        return api.queryMember(
            bprojectId = ProjectManager.currentProject?.id?:"",
            pageNum = pageNumber,
            pageSize = pageSize
        )
    }
}
