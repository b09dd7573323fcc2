/*
 * Pages engineer pictures for the current project. It sends the project's id, corpType and
 * corpRole along with the page number and size from BasePagingSource.
 */
package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.EngineerPicBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class EngineerPicPagingSource(private val apiService: ApiCooperService) :
    BasePagingSource<EngineerPicBean>() {
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<EngineerPicBean> {
        // The three project fields are each read separately from ProjectManager, so each is null
        // when no project is set. Named arguments keep every value on its intended parameter.
        return apiService.queryEngineerPicList(
            ProjectManager.currentProject?.id,
            pageNum = pageNumber,
            corpType = ProjectManager.currentProject?.corpType,
            corpRole = ProjectManager.currentProject?.corpRole,
            pageSize = pageSize,
        )
    }

}
