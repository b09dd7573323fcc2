/*
 * Returns face chat items for the current project from ApiFaceChatService in a single request.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JFaceChat
import cn.com.welvetra.api.service.ApiFaceChatService
import cn.com.welvetra.utils.ProjectManager

class FaceChatPagingSource(
    private val apiFaceChatService: ApiFaceChatService,
    private val userId: String,
) : BasePagingSource<JFaceChat>() {

    /**
     * pageNumber and pageSize come from the base source but are not forwarded, so each call asks
     * for the same full list.
     */
    override suspend fun getApiResult(
        pageNumber: Int,
        pageSize: Int,
    ): BasePageData<JFaceChat>? {


        // With no current project, an empty bprojectId is passed.
        val project = ProjectManager.currentProject

        // 不分页，一次返回当前项目的全部数据
        return apiFaceChatService.queryFaceChatList(bprojectId = project?.id ?: "")
    }

}
