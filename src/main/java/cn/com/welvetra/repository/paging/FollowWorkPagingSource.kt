/*
 * Pages works for one user through ApiWorkService.queryWorkList, requesting typeList "0,2". An
 * empty userId yields an empty page built locally, with no network call.
 */
package cn.com.welvetra.repository.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.service.ApiWorkService

/**
 * 描述:关注工作流列表分页
 */
class FollowWorkPagingSource(
    private val apiWorkService: ApiWorkService,
    val userId:String,
) : BasePagingSource<JWorks >() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JWorks>? {
        // An empty userId returns early, so the service is never called. An empty list is wrapped
        // in a BasePageData created here.
        if (userId.isEmpty()){
            val list = ArrayList<JWorks>()
            return BasePageData<JWorks>(200, "", list, 0)
        }
        // Values are strings, so page 3 of size 10 is sent as "3" and "10".
        val params = mapOf(
            "pageNum" to "$pageNumber",
            "pageSize" to "$pageSize",
            "userId" to userId,
            "typeList"  to "0,2",

        )
        return apiWorkService.queryWorkList(params)
    }

}
