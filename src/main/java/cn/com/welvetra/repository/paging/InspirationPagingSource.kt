/*
 * Pages inspiration library works with the same query shape as the design-front list, but with
 * type "1" plus caller-chosen style and category filters. Results are scoped to the current
 * project and ordered by id, newest first.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.utils.ProjectManager

/**
 * 描述:灵感库列表分页
 */
class InspirationPagingSource(
    private val apiWorkService: ApiWorkService,
    private val style:String,
    private val category :String,
) : BasePagingSource<JWorks>() {

    /**
     * style and category are fixed for the lifetime of this source, so changing a filter requires
     * a new instance.
     */
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JWorks>? {
        val project = ProjectManager.currentProject
        // style and category are sent exactly as given, including empty strings. With no current
        // project, bprojectId is empty.
        val params = mapOf(
            "pageNum" to  "$pageNumber",
            "pageSize" to  "$pageSize",
            "type" to "1",

            "style" to style,
            "category" to category,
            "bprojectId" to "${project?.id ?: ""}",
            "corpRole" to "101", //101,设计前
            "orderByColumn" to "id",
            "isAsc" to "desc",
        )
        // 设计前，默认
        return apiWorkService.queryWorkList(params = params)
    }
}
