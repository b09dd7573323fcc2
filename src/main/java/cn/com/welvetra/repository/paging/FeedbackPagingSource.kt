/*
 * Pages feedback entries for the current project. The page number and size from the base paging
 * source go straight to ApiFeedbackService.queryFeedbackList as typed arguments, not as a string
 * map.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JFeedback
import cn.com.welvetra.api.service.ApiFeedbackService
import cn.com.welvetra.utils.ProjectManager

/**
 * 描述:反馈列表分页
 */
class FeedbackPagingSource (
    private val apiFeedbackService: ApiFeedbackService,
) : BasePagingSource<JFeedback>() {

    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JFeedback>? {
        // The project is looked up on each call, and a null project sends an empty bprojectId.
        val project = ProjectManager.currentProject
        return apiFeedbackService.queryFeedbackList(
            bprojectId = project?.id ?: "",
            pageNum = pageNumber,
            pageSize = pageSize
        )
    }
}
