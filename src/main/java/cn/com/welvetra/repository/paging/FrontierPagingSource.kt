/*
 * Pages works of type "0" for the current project through ApiWorkService.queryWorkList. It filters
 * by the design-front corp role and orders by id, newest first.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.utils.ProjectManager

/**
 * 描述:主页-设计前端列表分页
 */
class FrontierPagingSource(
    private val apiWorkService: ApiWorkService,
) : BasePagingSource<JWorks>() {

    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JWorks>? {
        // The project is read on each page load. When it is null, bprojectId becomes an empty
        // string.
        val project = ProjectManager.currentProject
        // isAsc carries "desc" together with orderByColumn "id", so the server is asked for
        // descending id order.
        val params = mapOf(
            "pageNum" to "$pageNumber",
            "pageSize" to "$pageSize",
            "type" to "0",

            "bprojectId" to "${project?.id ?: ""}",
            "corpRole" to "101", //101,设计前
            "isAsc" to "desc",
            "orderByColumn" to "id",
        )

        // 设计前，默认
        return apiWorkService.queryWorkList(params = params)
    }
}
