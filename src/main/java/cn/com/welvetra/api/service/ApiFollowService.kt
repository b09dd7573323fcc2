/*
 * Declares suspend Retrofit endpoints for follow records: create and cancel both POST a
 * FollowRequest and return a BaseData envelope, the list is paged and returns BasePageData of
 * JFollow, and update, delete and detail return Unit.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.api.request.FollowRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * deleteFollow and queryFollowInfo fill the last path segment with their string argument, while
 * queryFollowList always sends both paging values because neither is nullable.
 */
interface ApiFollowService {

    //新建关注
    @POST("/prod-api/api/ma/follow")
    @JvmSuppressWildcards
    suspend fun follow(@Body followRequest: FollowRequest): BaseData<*>

    //取消关注
    @POST("/prod-api/api/ma/follow/cancel")
    @JvmSuppressWildcards
    suspend fun followCancel(@Body followRequest: FollowRequest): BaseData<*>

    //修改关注
    @PUT("/prod-api/api/ma/follow")
    @JvmSuppressWildcards
    suspend fun updateFollow(@Body followRequest: FollowRequest)

    //删除关注
    @DELETE("/prod-api/api/ma/follow/{ids}")
    suspend fun deleteFollow(@Path("ids")ids:String)

    //查询关注列表
    @GET("/prod-api/api/ma/follow/list")
    suspend fun queryFollowList(@Query("pageNum")pageNum: Int,@Query("pageSize")pageSize: Int): BasePageData<JFollow>
    //查询关注详细
    @GET("/prod-api/api/ma/follow/{id}")
    suspend fun queryFollowInfo(@Path("id")ids:String)

}
