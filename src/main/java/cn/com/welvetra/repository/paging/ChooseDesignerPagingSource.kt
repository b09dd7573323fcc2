/*
 * Loads pages of JChooseDesigner from designerList with a string map of query values. Each request
 * always has the paging values, corpRole, designerType, searchValue, auditStatus "1" and a
 * descending order by id; no project id is sent. specializeType, designMajor and the two price
 * bounds are added only when non-empty. The bounds are checked separately, so a minimum can be
 * sent without a maximum, and the reverse.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JChooseDesigner
import cn.com.welvetra.api.service.ApiDiscoverService

/**
 * @Description: 设计师列表分页
 */
class ChooseDesignerPagingSource(
        private val apiDiscoverService: ApiDiscoverService,
        private val designerType: Int,
        private val corpRole: Int,
        private val specializeType: String = "",
        private val designMajor: String = "",
        private val designPriceMin: String = "",
        private val designPriceMax: String = "",
        private val searchValue: String = ""
) : BasePagingSource<JChooseDesigner>() {
    override suspend fun getApiResult(pageNumber: Int,
                                      pageSize: Int): BasePageData<JChooseDesigner> {
        // The map is mutable so that apply can add the optional filter keys before it is passed to
        // the service.
        return apiDiscoverService.designerList(mutableMapOf(
                "pageNum" to pageNumber.toString(),
                "pageSize" to pageSize.toString(),
                "corpRole" to corpRole.toString(),
                "designerType" to designerType.toString(),
                "auditStatus" to "1",
                "isAsc" to "desc",
                "orderByColumn" to "id",
                "searchValue" to searchValue
        )
                .apply {
                    if (specializeType.isNotEmpty()) {
                        this["specializeType"] = specializeType
                    }
                    if (designMajor.isNotEmpty()) {
                        this["designMajor"] = designMajor
                    }
                    // Example: designPriceMin "100" with designPriceMax "" sends only
                    // designPriceMin=100, an open-ended upper range.
                    if (designPriceMin.isNotEmpty()) {
                        this["designPriceMin"] = designPriceMin
                    }
                    if (designPriceMax.isNotEmpty()) {
                        this["designPriceMax"] = designPriceMax
                    }
                })
    }
}
