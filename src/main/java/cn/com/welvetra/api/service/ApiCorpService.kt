package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.api.model.JCorpHomepage
import cn.com.welvetra.api.model.JCorpQualification
import cn.com.welvetra.api.request.ApproveRequest
import cn.com.welvetra.api.request.EvaluateRequest
import cn.com.welvetra.api.request.EvaluationReplyRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

//企业
interface ApiCorpService {

    /**
     * 根据项目id获取该项目的所有评价
     */
    @GET("/prod-api/api/corp/comment/list")
    suspend fun corpComment(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("corpId") corpId: Int? = null,
        @Query("ownerId") ownerId: String? = null,
        @Query("bprojectId") bprojectId: String? = null,
        @Query("isAsc") isAsc: String? = "desc",
        @Query("orderByColumn") orderByColumn: String? = "id",
    ): BasePageData<JCorpComment>

    /**
     * 查询待评企业信息列表
     */
    @GET("/prod-api/api/corp/comment/pending/list")
    suspend fun queryBusinessEvaluatedList(
        @Query("sysUser.dept.deptName") deptName: String,
        @Query("sysUser.dept.orderNum") orderNum: String,
        @Query("sysUser.roles[0].roleKey") roleKey: String,
        @Query("sysUser.roles[0].roleName") roleName: String,
        @Query("sysUser.roles[0].roleSort") roleSort: String,
        @Query("sysUser.userName") userName: String,
    )

    /**
     * 查询成功企业详细带项目信息
     */
    @GET("/prod-api/api/ma/corp/{id}")
    suspend fun queryBusinessDetail(@Path("id") id: String)

    /**
     * 查询企业信息列表
     */
    @GET("/prod-api/api/ma/corp/list")
    suspend fun queryCorpInfoList()

    /**
     * 查询量房之家列表
     */
    @GET("/prod-api/api/ma/homepage/list")
    suspend fun corpHomeList()

    /**
     * 根据企业ID查询量房之家
     */
    @GET("/prod-api/api/ma/homepage/getByCorpId")
    suspend fun corpHomePage(@Query("corpId") corpId: Int): BaseData<JCorpHomepage>

    /**
     * 添加企业评价
     */
    @POST("/prod-api/api/corp/comment")
    suspend fun evaluate(@Body evaluateRequest: EvaluateRequest): BaseData<Any?>

    /**
     * 删除企业评价
     */
    @DELETE("/prod-api/api/corp/comment/{ids}")
    suspend fun deleteEvaluation(@Path("ids") ids: String)

    /**
     * 查询企业评价回复列表
     */
    @GET("/prod-api/api/corp/comment/reply/list")
    suspend fun queryEvaluateReplyList()

    /**
     * 新增企业评价回复
     */
    @POST("/prod-api/api/corp/comment/reply")
    suspend fun evaluateReply(@Body evaluationReplyRequest: EvaluationReplyRequest)

    /**
     * 删除企业评价回复
     */
    @DELETE("/prod-api/api/corp/comment/reply/{ids}")
    suspend fun deleteEvaluateReply(@Path("ids") ids: String)

    /**
     * 技术核查/咨询询价报价通过接口
     */
    @POST("/prod-api/api/corp/comment/approve")
    suspend fun approve(@Body approveRequest: ApproveRequest)

    /**
     * 技术核查/咨询询价报价不通过删除接口
     */
    @DELETE("/prod-api/api/corp/comment/approve/{ids}")
    suspend fun deleteApprove(@Path("ids") ids: String)

    /**
     * 查询资质详细
     */
    @GET("/prod-api/api/corp/qualification/getByCorpId")
    suspend fun queryQualification(@Query("corpId") corpId: Int): BaseData<JCorpQualification>
}
