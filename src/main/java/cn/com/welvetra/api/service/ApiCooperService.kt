package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.AcceptanceBean
import cn.com.welvetra.api.model.AfterSaleBean
import cn.com.welvetra.api.model.AfterSaleCropBean
import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.BudgetBean
import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.DesignDataBean
import cn.com.welvetra.api.model.EngineerPicBean
import cn.com.welvetra.api.model.PayBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.api.model.SupplierBean
import cn.com.welvetra.api.model.ZcProgressBean

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for project collaboration data. Paths start with "/", so Retrofit resolves
 * them against the base URL's host root and drops any path the base URL carries. Retrofit leaves a
 * query parameter out of the request when its value is null. An empty string is still sent, as
 * "key=", so the "" defaults on supplierSourceType, settleStatus and searchValue always put those
 * keys in the URL. Kotlin fills in default arguments at the call site before Retrofit sees the
 * call. Passing null explicitly therefore removes a defaulted key such as orderByColumn or isAsc.
 * Omitting the argument sends the default. The isAsc default is "desc" in every method, so
 * pass a value to change the order. pageSize and pageNum are nullable in some
 * methods and required in others. Where they are nullable and left out, the request carries no
 * paging keys. The list methods return BasePageData and getBudget returns BaseData, so changing a
 * return type changes how the response body is parsed.
 */
interface ApiCooperService {
    /**
     * 查询项目信息流列表
     */
    @GET("/prod-api/api/project/information/list")
    suspend fun projectInformationList(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNum") pageNum: Int? = null,
    ): BasePageData<DesignDataBean>

    /**
     * 通过项目ID查询各环节(合作阶段)信息
     */
    @GET("/prod-api/api/project/process/getByProjectId")
    suspend fun projectListByProjectId(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("corpRole") corpRole: Int? = null,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?,
    ): BasePageData<ProgressBean>

    /**
     * 查询项目招采环节列表
     */
    @GET("/prod-api/api/procurement/process/list")
    suspend fun procurementProcessList(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNum") pageNum: Int? = null,
    ): BasePageData<ZcProgressBean>

    /**
     * 工程中供应商及乙方列表
     */
    @GET("/prod-api/api/corp/supplier/list")
    suspend fun querySupplierList(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("supplierSourceType") supplierSourceType: String? = "",
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNum") pageNum: Int? = null,
    ): BasePageData<SupplierBean>

    /**
     * 工程中技术交底接口
     */
    @GET("/prod-api/api/contact/form/group")
    suspend fun queryContactForm(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("corpRole") corpRole: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNum") pageNum: Int? = null,
    ): BasePageData<ContactBean>

    /**
     * 工程中主材类补材类, 补设计类签证协同接口
     */
    @GET("/prod-api/api/contract/attach/list")
    suspend fun queryContractAttachList(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("settleStatus") settleStatus: String? = "",
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("searchValue") searchValue: String? = "",
    ): BasePageData<CollaborationBean>

    /**
     * 工程中施工合同接口
     */
    @GET("/prod-api/api/ma/contract/list")
    suspend fun queryContractList(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("settleStatus") settleStatus: String? = "",
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("searchValue") searchValue: String? = null,
        @Query("contractType") contractType: String? = null,
        @Query("contractPriceMin") contractPriceMin: String? = null,
        @Query("contractPriceMax") contractPriceMax: String? = null,
        @Query("startTime") startTime: String? = null,
        @Query("endTime") endTime: String? = null,
        @Query("paymentPriceMin") paymentPriceMin: String? = null,
        @Query("paymentPriceMax") paymentPriceMax: String? = null,
    ): BasePageData<CollaborationBean>

    /**
     * 工程中进度汇总接口
     */
    @GET("/prod-api/api/engineering/acceptance/item/groupList")
    suspend fun queryAcceptanceList(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNum") pageNum: Int? = null,
    ): BasePageData<AcceptanceBean>

    /**
     * 工程中预算接口
     */
    @GET("/prod-api/api/budget/getBudget")
    suspend fun getBudget(
        @Query("bprojectId") bprojectId: String? = null,
    ): BaseData<BudgetBean>

    /**
     * 工程中合同管理付款记录列表
     */
    @GET("/prod-api/api/payment/record/list")
    suspend fun queryRecords(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("orderByColumn") orderByColumn: String? = "id",
        @Query("isAsc") isAsc: String? = "desc",
        @Query("pageSize") pageSize: Int,
        @QueryMap params: HashMap<String, String>,
        @Query("pageNum") pageNum: Int,
    ): BasePageData<PayBean>

    /**
     * 工程中售后申请接口
     */
    @GET("/prod-api/api/aftersale/apply/list")
    suspend fun queryAfterSaleApplyList(
        @Query("bprojectId") bprojectId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
    ): BasePageData<AfterSaleBean>

    /**
     * 工程中售后项目列表
     */
    @GET("/prod-api/api/aftersale/apply/corpList")
    suspend fun queryAfterSaleCorpList(
        @Query("bprojectId") bprojectId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
    ): BasePageData<AfterSaleCropBean>

    /**
     * 工程中验收专项接口
     */
    @GET("/prod-api/api/engineering/picture/list")
    suspend fun queryEngineerPicList(
        @Query("bprojectId") bprojectId: String? = null,
        @Query("pageNum") pageNum: Int? = null,
        @Query("corpType") corpType: Int? = 0,
        @Query("corpRole") corpRole: Int? = 0,
        @Query("isChoosed") isChoosed: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePageData<EngineerPicBean>
}
