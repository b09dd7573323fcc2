/*
 * Loads pages of JChooseMaterial from queryMaterialList. Unlike the personnel lists, no corpRole
 * is sent. Each request has the paging values, bprojectId (the current project's id, or "" when
 * there is none), auditStatus "1", a descending order by id and searchValue. category,
 * applicableForms and the two product price bounds are added only when non-empty, and each bound
 * is checked on its own.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JChooseMaterial
import cn.com.welvetra.api.service.ApiDiscoverService
import cn.com.welvetra.utils.ProjectManager

/**
 * @Description: 材料
 */
class ChooseMaterialPagingSource(
        private val apiDiscoverService: ApiDiscoverService,
        private val category: String = "",
        private val applicableForms: String = "",
        private val productPriceMin: String = "",
        private val productPriceMax: String = "",
        private val searchValue: String = ""
) : BasePagingSource<JChooseMaterial>() {
    override suspend fun getApiResult(pageNumber: Int,
                                      pageSize: Int): BasePageData<JChooseMaterial> {
        // The map is mutable so that the apply block can add the optional keys.
        return apiDiscoverService.queryMaterialList(mutableMapOf(
                "pageNum" to pageNumber.toString(),
                "pageSize" to pageSize.toString(),
                "bprojectId" to (ProjectManager.currentProject?.id ?: ""),
                "auditStatus" to "1",
                "isAsc" to "desc",
                "orderByColumn" to "id",
                "searchValue" to searchValue
        )
                .apply {
                    if (category.isNotEmpty()) {
                        this["category"] = category
                    }
                    if (applicableForms.isNotEmpty()) {
                        this["applicableForms"] = applicableForms
                    }
                    // Example: productPriceMin "" and productPriceMax "500" send only
                    // productPriceMax=500.
                    if (productPriceMin.isNotEmpty()) {
                        this["productPriceMin"] = productPriceMin
                    }
                    if (productPriceMax.isNotEmpty()) {
                        this["productPriceMax"] = productPriceMax
                    }

                })
    }
}
