/*
 * Declares the Retrofit endpoints for works: likes, comments, collections, listing and detail,
 * plus album and corp lookups. List calls return BasePageData and most others BaseData;
 * deleteWorkComment returns Unit. queryWorkList forwards every entry of its map as a URL-encoded
 * query parameter, so the caller decides the filters by the keys it puts in.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JCorpCase
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.model.JWorksComment
import cn.com.welvetra.api.request.WorkApproveRequest
import cn.com.welvetra.api.request.WorkCancelCollectRequest
import cn.com.welvetra.api.request.WorkCollectRequest
import cn.com.welvetra.api.request.WorkCommentRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 作品相关api
 */
interface ApiWorkService {
    /**
     * 点赞
     */
    @POST("/prod-api/api/ma/works/approve")
    suspend fun workApprove(@Body workApproveRequest: WorkApproveRequest): BaseData<Boolean>

    /**
     * Returns BaseData<*>, so the payload type is left open and callers have to inspect or cast it
     * themselves.
     */
    @GET("/prod-api/api/worker/album/list")
    suspend fun queryWorkAlbumList(): BaseData<*>

    /**
     * workId is a String query here, whereas the comment-list and detail calls take an Int id.
     */
    @GET("/prod-api/api/works/corp/getByWorkId")
    suspend fun queryCorp(
        @Query("workId") workId: String,
    ): BaseData<*>

    /**
     * 作品评论
     */
    @POST("/prod-api/api/ma/works/comment")
    suspend fun workComment(
        @Body workCommentRequest: WorkCommentRequest
    ): BaseData<*>
    /**
     * corpId is an Int, which Retrofit converts to its decimal string, so 3 becomes ?corpId=3.
     */
    @GET("/prod-api/api/ma/works/groupList")
    suspend fun queryWorkGroups(@Query("corpId") corpId: Int): BasePageData<JCorpCase>

    /**
     * 作品评论列表
     */
    @GET("/prod-api/api/ma/works/comment/list")
    suspend fun queryWorkCommentList(@Query("workId") workId: Int): BasePageData<JWorksComment>
    /**
     * The ids string is URL-encoded into a single path segment. The call returns Unit and reports
     * failure only by throwing.
     */
    @DELETE("/prod-api/api/ma/works/comment/{ids}")
    suspend fun deleteWorkComment(
        @Path("ids") ids: String,
    ) ;

    /**
     * 作品收藏
     */
    @POST("/prod-api/api/ma/collect")
    suspend fun addCollect(@Body request: WorkCollectRequest): BaseData<*>

    /**
     * 取消收藏
     */
    @POST("/prod-api/api/ma/collect/cancel")
    suspend fun cancelCollect(@Body request: WorkCancelCollectRequest): BaseData<*>
    /**
     * @param: params 参数
     * @return: BasePageData<JWorks>
     */
    @GET("/prod-api/api/ma/works/list")
    suspend fun queryWorkList(@QueryMap params: Map<String, String>): BasePageData<JWorks>
    /**
     * @param: id 作品id
     * @return: BaseData<JWorks>
     */
    @GET("/prod-api/api/ma/works/{id}")
    suspend fun queryWorksDetail(@Path("id") id: Int): BaseData<JWorks>
}
