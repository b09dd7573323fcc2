/*
 * Loads pages of designer groups belonging to one enterprise, scoped to the current project. It
 * builds a map of string parameters and sends it to ApiDiscoverService.designerGroup. The base
 * paging source supplies the page number and size.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.DesignGroupBean
import cn.com.welvetra.api.service.ApiDiscoverService
import cn.com.welvetra.utils.ProjectManager

/**
 * 描述:企业下的设计师分页
 */
class CorpDesignerPagingSource(
    private val apiDiscoverService: ApiDiscoverService,
    private val designerType: Int,
    private val corpId: Int,
) : BasePagingSource<DesignGroupBean>() {
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int
    ): BasePageData<DesignGroupBean>? {
        // The current project is read again on every page load, so a project switch applies from
        // the next requested page. With no current project, bprojectId is sent as an empty string.
        val project = ProjectManager.currentProject

        // Every value is a string, so page 2 of size 20 is sent as "2" and "20".
        val params = mapOf(
            "pageNum" to "$pageNumber",
            "pageSize" to "$pageSize",
            "corpId" to "$corpId",
            // 审核状态 0待审核 1已通过 2未通过
            "auditStatus" to "1",
            "bprojectId" to "${project?.id ?: ""}",
        )

        return apiDiscoverService.designerGroup(params)


    }


}
