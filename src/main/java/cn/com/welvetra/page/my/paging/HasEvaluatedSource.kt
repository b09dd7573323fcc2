/*
 * Loads one page of corporate comments for the current project, filtered to those owned by the
 * current user, through corpComment.
 */
package cn.com.welvetra.page.my.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.api.service.ApiCorpService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager
import cn.com.welvetra.utils.UserManager

class HasEvaluatedSource(val api: ApiCorpService) :BasePagingSource<JCorpComment>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JCorpComment> {
        // UserManager.id is sent as the owner filter. The project id falls back to an empty string
        // when no project is set.
        return api.corpComment(
            pageNum = pageNumber,
            pageSize = pageSize,
            ownerId = UserManager.id,
            bprojectId = ProjectManager.currentProject?.id?:""
        )
    }
}
