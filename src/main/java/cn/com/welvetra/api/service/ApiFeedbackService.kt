/*
 * Retrofit suspend endpoints for project feedback: a paged list scoped to one project, creation
 * from a FeedbackRequest sent as the request body, and deletion addressed by an ids path segment.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JFeedback
import cn.com.welvetra.api.request.FeedbackRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiFeedbackService {
    /**
     * bprojectId and both paging values have no default here; isAsc sends "desc" and orderByColumn
     * sends "id" unless null is passed, which omits that key.
     */
    @GET("/prod-api/api/feedback/list")
    suspend fun queryFeedbackList(
        @Query("bprojectId") bprojectId: String,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BasePageData<JFeedback>

    @POST("/prod-api/api/feedback")
    suspend fun addFeedback(@Body feedbackRequest: FeedbackRequest): BaseData<Any?>

    /**
     * Unit return means Retrofit reads no response model.
     */
    @DELETE("/prod-api/api/feedback/{ids}")
    suspend fun deleteFeedback(@Path("ids") ids: String)

}
