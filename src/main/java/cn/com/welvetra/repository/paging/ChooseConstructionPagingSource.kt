/*
 * Loads pages of JChooseConstruction from constructionList, sending every query value as a string.
 * Each request carries the page number and size from the base class, corpRole, searchValue (sent
 * even when empty), auditStatus "1" and a descending order by id. It also sends bprojectId from
 * the current project, or an empty string when there is none. The four optional filters are added
 * only when they are non-empty, so their "" defaults leave those keys out of the request.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JChooseConstruction
import cn.com.welvetra.api.service.ApiDiscoverService
import cn.com.welvetra.utils.ProjectManager

/**
 * @Description: 项目经理，施工员分页
 */
class ChooseConstructionPagingSource(
        private val apiDiscoverService: ApiDiscoverService,
        private val positionLevel: String = "",
        private val corpRole: Int,
        private val constructionType: String = "",
        private val specializeType: String = "",
        private val qualification: String = "",
        private val searchValue: String = ""
) : BasePagingSource<JChooseConstruction>() {

    override suspend fun getApiResult(pageNumber: Int,
                                      pageSize: Int): BasePageData<JChooseConstruction> {

        // ProjectManager is read again on every page load, so a project change between loads
        // affects the later pages.
        return apiDiscoverService.constructionList(mutableMapOf(
                "pageNum" to pageNumber.toString(),
                "pageSize" to pageSize.toString(),
                "corpRole" to corpRole.toString(),
                "bprojectId" to (ProjectManager.currentProject?.id ?: ""),
                "auditStatus" to "1",
                "isAsc" to "desc",
                "orderByColumn" to "id",
                "searchValue" to searchValue
        ).apply {
            // Example: with positionLevel "" the key is absent; with "2" the map gains
            // positionLevel=2. The other three filters follow the same rule.
            if (positionLevel.isNotEmpty()) {
                this["positionLevel"] = positionLevel
            }
            if (specializeType.isNotEmpty()) {
                this["specializeType"] = specializeType
            }
            if (constructionType.isNotEmpty()) {
                this["constructionType"] = constructionType
            }
            if (qualification.isNotEmpty()) {
                this["qualification"] = qualification
            }
        })
    }
}
