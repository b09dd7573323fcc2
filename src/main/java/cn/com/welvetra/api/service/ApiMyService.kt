/*
 * Declares suspend Retrofit endpoints for paged lists of receipts, pending comments, member
 * authorisations and receipt titles, plus detail, create, update and delete calls for receipt
 * titles and a feedback post. The list calls return BasePageData of their bean type. The two
 * creating posts return a BaseData envelope, and the other calls return Unit.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.AuthorityBean
import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.EvaluatedBean
import cn.com.welvetra.api.model.InvoiceBean
import cn.com.welvetra.api.model.TitleBean
import cn.com.welvetra.api.request.MessageRequest
import cn.com.welvetra.api.request.ReceiptTitleRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every list query needs bprojectId and, unless overridden, sends orderByColumn=id and isAsc=desc.
 * The nullable paging and status arguments have no defaults, so callers must pass them, and
 * Retrofit leaves out any query parameter whose value is null. For example, queryMember("p1",
 * pageSize = 10, pageNum = 1) requests
 * /prod-api/api/owner/member/list?bprojectId=p1&orderByColumn=id&isAsc=desc&pageSize=10&pageNum=1,
 * while passing pageNum = null drops pageNum from the URL. Use named arguments when setting values
 * that come after defaulted ones, as in queryReceiptTitleList, where receiptTitleType is the first
 * parameter.
 */
interface ApiMyService {

    //我的发票
    @GET("/prod-api/api/ma/receipt/list")
    suspend fun queryReceiptList(@Query("bprojectId")bprojectId: String,
                                 @Query("orderByColumn")orderByColumn:String = "id",
                                 @Query("isAsc")isAsc:String = "desc",
                                 @Query("receiptStatus")receiptStatus:Int? ,
                                 @Query("pageSize")pageSize:Int? ,
                                 @Query("pageNum")pageNum:Int? ): BasePageData<InvoiceBean>

    //待评价列表
    @GET("/prod-api/api/corp/comment/pending/list")
    suspend fun queryBusinessEvaluatedList(@Query("bprojectId")bprojectId: String,
                                           @Query("orderByColumn")orderByColumn:String = "id",
                                           @Query("isAsc")isAsc:String = "desc",
                                           @Query("pageSize")pageSize:Int? ,
                                           @Query("pageNum")pageNum:Int? ): BasePageData<EvaluatedBean>

    //成员授权列表
    @GET("/prod-api/api/owner/member/list")
    suspend fun queryMember(@Query("bprojectId")bprojectId: String,
                            @Query("orderByColumn")orderByColumn:String = "id",
                            @Query("isAsc")isAsc:String = "desc",
                            @Query("pageSize")pageSize:Int? ,
                            @Query("pageNum")pageNum:Int? ): BasePageData<AuthorityBean>
    //发票抬头列表
    @GET("/prod-api/api/ma/receipt/title/list")
    suspend fun queryReceiptTitleList(@Query("receiptTitleType")receiptTitleType: String = "",
                                      @Query("bprojectId")bprojectId: String,
                                      @Query("orderByColumn")orderByColumn:String = "id",
                                      @Query("isAsc")isAsc:String = "desc",
                                      @Query("pageSize")pageSize:Int?,
                                      @Query("pageNum")pageNum:Int? ): BasePageData<TitleBean>

    //发票抬头详细
    @GET("/prod-api/api/ma/receipt/title/{id}")
    suspend fun getReceiptTitleDetail(@Path("id")ids: String)

    //新建发票抬头
    @POST("/prod-api/api/ma/receipt/title")
    @JvmSuppressWildcards
    suspend fun addReceiptTitle(@Body receiptTitleRequest: ReceiptTitleRequest): BaseData<*>

    //修改发票抬头
    @PUT("/prod-api/api/ma/receipt/title")
    @JvmSuppressWildcards
    suspend fun updateReceiptTitle(@Body receiptTitleRequest: ReceiptTitleRequest)

    //删除发票抬头
    @DELETE("/prod-api/api/ma/receipt/title/{ids}")
    suspend fun deleteReceiptTitle(@Path("ids")ids: String)

    //反馈意见
    @POST("/prod-api/api/boss/message")
    suspend fun message(@Body message: MessageRequest): BaseData<*>
}
