/*
 * Retrofit suspend endpoints for collects: a batch add, a paged list and a delete by path ids.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JCollect
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCollectionService {
    @POST("/prod-api/api/ma/collect/batchAdd")
    suspend fun addCollectBatch()
    /**
     * orderByColumn defaults to "id" and isAsc to "desc", so a call without them asks for
     * descending order by id. pageSize and pageNum have no defaults and must always be passed.
     */
    @GET("/prod-api/api/ma/collect/list")
    suspend fun queryCollectList(@Query("bprojectId") bprojectId: String,
                                 @Query("orderByColumn") userId: String="id",
                                 @Query("isAsc") isAsc: String="desc",
                                 @Query("pageSize") pageSize: Int,
                                 @Query("pageNum") pageNum: Int
    ): BasePageData<JCollect>

    /**
     * The whole ids string fills the {ids} path segment.
     */
    @DELETE("/prod-api/api/ma/collect/{ids}")
    suspend fun deleteCollect(@Path("ids")  ids: String)
}
