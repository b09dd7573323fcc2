/*
 * Retrofit suspend endpoints for face-to-face communication records: a paged list for one project,
 * a detail lookup and an add call.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JFaceChat

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//面对面沟通
interface ApiFaceChatService {
    /**
     * bprojectId has no default, so every call must pass it; orderByColumn sends "id" unless null
     * is passed, which drops that key.
     */
    @GET("/prod-api/api/ma/facechat/list")
    suspend fun queryFaceChatList(
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("bprojectId") bprojectId: String,
        @Query("isAsc") userId: String? = null,
    ): BasePageData<JFaceChat>

    @GET("/prod-api/api/ma/facechat/{id}")
    suspend fun faceChatDetail()

    @POST("/prod-api/api/ma/facechat")
    suspend fun addFaceChat()
}
