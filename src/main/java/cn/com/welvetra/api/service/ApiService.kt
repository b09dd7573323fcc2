/*
 * Declares the Retrofit HTTP endpoints the app calls for engineering acceptance, budgets,
 * contracts, address book, after-sale, projects, payments, messages and system settings. Retrofit
 * generates the implementation from the annotations, and each suspend call sends one request when
 * awaited in a coroutine. Every path begins with a slash, so Retrofit resolves it against the host
 * of the configured base URL and discards any path segments the base URL holds. Functions with no
 * declared return type resolve to Unit, so callers learn only whether the request completed, not
 * what the response body held.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.request.AfterSaleRequest
import cn.com.welvetra.api.request.ContractRequest
import cn.com.welvetra.api.request.EngineerProblemRequest
import cn.com.welvetra.api.request.MemberRequest
import cn.com.welvetra.api.request.RealNameRequest
import cn.com.welvetra.api.request.ReceiptRequest
import cn.com.welvetra.api.request.SecRenovationRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Implemented only through Retrofit.create. A non-2xx status is not returned: the suspend call
 * throws it as an HttpException, and network failures are thrown as IOException, so callers have
 * to handle both.
 */
interface ApiService {
    @GET("/prod-api/api/engineering/acceptance/content/{id}")
    suspend fun acceptanceContentDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/engineering/acceptance/detail/getByItemId")
    suspend fun acceptanceDetail() ;

    @GET("/prod-api/api/engineering/acceptance/item/list")
    suspend fun acceptanceDetailList() ;

    @POST("/prod-api/api/engineering/acceptance/content")
    suspend fun addAcceptanceContent()

    @POST("/prod-api/api/engineering/acceptance/content/batchAdd")
    suspend fun addAcceptanceContentBatch() ;

    @POST("/prod-api/api/ma/addressbook")
    suspend fun addAddressBook() ;

    @POST("/prod-api/api/budget")
    suspend fun addBudget()

    @POST("/prod-api/api/budget/detail")
    suspend fun addBudgetDetail() ;

    /**
     * Sends ContractRequest to the same path as updateContract. POST here versus PUT there is the
     * only thing that tells the server to create rather than modify.
     */
    @POST("/prod-api/api/ma/contract")
    suspend fun addContract(
        @Body contractRequest: ContractRequest
    )

    @POST("/prod-api/api/ma/decoration")
    suspend fun addDecoration()

    @POST("/prod-api/api/owner/member")
    suspend fun addMember(
        @Body memberRequest: MemberRequest
    )

    @POST("/prod-api/api/ma/project")
    suspend fun addProject()

    @POST("/prod-api/api/project/rate")
    suspend fun addProjectRate()

    /**
     * addRealName and updateRealName share one path and one request class and differ only by verb,
     * as do the member and receipt pairs.
     */
    @POST("/prod-api/api/realname")
    suspend fun addRealName(
        @Body realNameRequest: RealNameRequest
    )

    @POST("/prod-api/api/ma/receipt")
    suspend fun addReceipt(
        @Body receiptRequest: ReceiptRequest
    )

    @POST("/prod-api/api/corp/supplier/batchAdd")
    suspend fun addSupplierBatch() ;

    @POST("/prod-api/api/system/config")
    suspend fun addSysConfig()

    @GET("/prod-api/api/ma/addressbook/groupList")
    suspend fun addressBookListByGroup() ;

    /**
     * Creates an after-sale application. Viewing and deleting one append the id to this same base
     * path, and updating one PUTs the same AfterSaleRequest here.
     */
    @POST("/prod-api/api/aftersale/apply")
    suspend fun afterSaleApply(
        @Body afterSaleRequest: AfterSaleRequest
    )

    @GET("/prod-api/api/aftersale/apply/{id}")
    suspend fun afterSaleDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/aftersale/apply/warrantyTime")
    suspend fun afterSaleWarrantyTime() ;

    @GET("/prod-api/api/ma/contract/typeGroup")
    suspend fun contractListByType() ;

    @GET("/prod-api/api/ma/contract/summary")
    suspend fun contractSummary() ;

    @GET("/prod-api/api/ma/decoration/{id}")
    suspend fun decorationDetail(
        @Path("id") ids: String) ;

    /**
     * The caller passes the complete ids string. It is substituted as one URL-encoded path
     * segment, and this interface does no joining or checking of it.
     */
    @DELETE("/prod-api/api/boss/message/{ids}")
    suspend fun delMessage(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/engineering/acceptance/content/{ids}")
    suspend fun deleteAcceptanceContent(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/ma/addressbook/{ids}")
    suspend fun deleteAddressBook(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/aftersale/apply/{ids}")
    suspend fun deleteAfterSale(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/budget/detail/{ids}")
    suspend fun deleteBudgetDetail() ;

    /**
     * The annotation name configIds must match the {configIds} placeholder exactly. If they
     * differ, Retrofit throws IllegalArgumentException when it first parses this method.
     */
    @DELETE("/prod-api/api/system/config/{configIds}")
    suspend fun deleteConfig(
        @Path("configIds") configIds: String
    )

    @DELETE("/prod-api/api/ma/contract/{ids}")
    suspend fun deleteContract(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/engineering/picture/{ids}")
    suspend fun deleteEngineerPic(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/owner/member/{ids}")
    suspend fun deleteMember(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/ma/project/{ids}")
    suspend fun deleteProject()

    @DELETE("/prod-api/api/project/rate/{ids}")
    suspend fun deleteProjectRate(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/realname/{ids}")
    suspend fun deleteRealName(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/ma/receipt/{ids}")
    suspend fun deleteReceipt(
        @Path("ids") ids: String
    )

    @DELETE("/prod-api/api/ma/second/modification/{ids}")
    suspend fun deleteSecRenovation(
        @Path("ids") ids: String
    )

    /**
     * The other acceptance-problem calls are GETs. This one sends EngineerProblemRequest as a PUT
     * body, serialized by the converter configured on the Retrofit instance.
     */
    @PUT("/prod-api/api/engineering/acceptance/problem")
    suspend fun engineerProblem(
        @Body engineerProblemRequest: EngineerProblemRequest
    )

    @GET("/prod-api/api/engineering/acceptance/problem/{id}")
    suspend fun engineerProblemDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/follow/record/{id}")
    suspend fun followRecordDetail() ;

    @GET("/prod-api/api/follow/record/list")
    suspend fun followRecordList() ;

    @GET("/prod-api/api/budget/detail/list")
    suspend fun getBudgetDetail() ;

    @GET("/prod-api/api/ma/contract/{id}")
    suspend fun getContractDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/ma/corpuser/designlist")
    suspend fun getDesignList() ;

    @GET("/prod-api/api/payment/record/{id}")
    suspend fun getPaymentDetail(
        @Path("id") id: String,
    ) ;

    @GET("/prod-api/api/ma/corpuser/detail")
    suspend fun getSassUserDetail() ;

    @GET("/prod-api/api/engineering/acceptance/node/{id}")
    suspend fun nodeDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/contract/payment/plan/dayGroupList")
    suspend fun paymentPlanByDay() ;

    @GET("/prod-api/api/contract/payment/plan/list")
    suspend fun paymentPlanList() ;

    @GET("/prod-api/api/contract/payment/plan/sumByTime")
    suspend fun paymentSun() ;

    @GET("/prod-api/api/procurement/process/itemList")
    suspend fun procurementItemList() ;

    @GET("/prod-api/api/ma/project/{id}")
    suspend fun projectDetail() ;

    @GET("/prod-api/api/project/information/{id}")
    suspend fun projectInformationDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/project/process/{id}")
    suspend fun projectProcessDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/project/rate/{id}")
    suspend fun projectRateDetail() ;

    @POST("/prod-api/api/corp/supplier/push")
    suspend fun pushSupplier() ;

    @GET("/prod-api/api/engineering/acceptance/content/list")
    suspend fun queryAcceptanceContentList() ;

    @GET("/prod-api/api/ma/addressbook/list")
    suspend fun queryAddressBookList() ;

    @GET("/prod-api/api/board/data")
    suspend fun queryBoardData() ;

    @GET("/prod-api/api/board/progress")
    suspend fun queryBoardProgress() ;

    /**
     * The key is URL-encoded into the path, so a key containing a space, such as "a b", is
     * requested as /prod-api/api/system/config/configKey/a%20b.
     */
    @GET("/prod-api/api/system/config/configKey/{configKey}")
    suspend fun queryConfigByKey(
        @Path("configKey") configKey: String) ;

    @GET("/prod-api/api/contact/form/list")
    suspend fun queryContactFromList() ;

    @GET("/prod-api/api/contract/settlement/{id}")
    suspend fun queryContractSettlementDetail(
        @Path("id") ids: String) ;

    @GET("/prod-api/api/contract/settlement/list")
    suspend fun queryContractSettlementList() ;

    @GET("/prod-api/api/ma/decoration/list")
    suspend fun queryDecorationList() ;

    @GET("/prod-api/api/engineering/acceptance/detail/content/list")
    suspend fun queryEngineerDetailContentList() ;

    @GET("/prod-api/api/engineering/acceptance/problem/list")
    suspend fun queryEngineerProblemList() ;

    @GET("/prod-api/api/boss/message/list")
    suspend fun queryMessages() ;

    @GET("/prod-api/api/engineering/acceptance/node/list")
    suspend fun queryNodeList() ;

    @GET("/prod-api/api/ma/project/list")
    suspend fun queryProjectList() ;

    @GET("/prod-api/api/project/rate/list")
    suspend fun queryProjectRateList() ;

    @GET("/prod-api/api/realname/getInfo")
    suspend fun queryRealNameDetail() ;

    /**
     * queryRecordByDay, queryRecordByMonth, queryRecordByPayment and queryTotalPayment each send a
     * bare GET with no query parameters. The four differ only in the last path segment.
     */
    @GET("/prod-api/api/payment/record/statistic/day")
    suspend fun queryRecordByDay() ;

    @GET("/prod-api/api/payment/record/statistic/month")
    suspend fun queryRecordByMonth() ;

    @GET("/prod-api/api/payment/record/statistic/category")
    suspend fun queryRecordByPayment() ;

    @GET("/prod-api/api/project/process/list")
    suspend fun querySecProcessList() ;

    @GET("/prod-api/api/ma/second/modification/{id}")
    suspend fun querySecRenovationDetail(
        @Path("id") id: String,
    ) ;

    @GET("/prod-api/api/ma/second/modification/list")
    suspend fun querySecRenovations() ;

    @GET("/prod-api/api/payment/record/statistic/sum")
    suspend fun queryTotalPayment() ;

    @GET("/prod-api/api/ma/addressbook/removeByUserId")
    suspend fun removeAddressBookByUserId() ;

    @GET("/prod-api/api/ma/corpuser/detailWithCorp")
    suspend fun sassDetailWithCorp() ;

    /**
     * Creates a second-modification record. updateSecRenovation PUTs the same SecRenovationRequest
     * to this path, and the detail and delete calls append the id to it.
     */
    @POST("/prod-api/api/ma/second/modification")
    suspend fun secRenovation(
        @Body request: SecRenovationRequest,
    ) ;

    @GET("/prod-api/api/ma/corpuser/supplierlist")
    suspend fun supplierList() ;

    @PUT("/prod-api/api/engineering/acceptance/content")
    suspend fun updateAcceptanceContent()

    @PUT("/prod-api/api/ma/addressbook")
    suspend fun updateAddressBook() ;

    @PUT("/prod-api/api/aftersale/apply")
    suspend fun updateAfterSaleApply(
        @Body afterSaleRequest: AfterSaleRequest
    );

    @PUT("/prod-api/api/budget/detail")
    suspend fun updateBudgetDetail()

    /**
     * Batch update uses POST to a batchUpdate sub-path, while the single updateBudgetDetail uses
     * PUT on budget/detail itself.
     */
    @POST("/prod-api/api/budget/detail/batchUpdate")
    suspend fun updateBudgetDetailBatch();

    @PUT("/prod-api/api/ma/contract")
    suspend fun updateContract(
        @Body contractRequest: ContractRequest
    );

    @PUT("/prod-api/api/owner/member")
    suspend fun updateMember(
        @Body memberRequest: MemberRequest
        );

    @PUT("/prod-api/api/ma/project")
    suspend fun updateProject();

    @PUT("/prod-api/api/project/rate")
    suspend fun updateProjectRate() ;

    @PUT("/prod-api/api/realname")
    suspend fun updateRealName(
        @Body realNameRequest: RealNameRequest
        );

    @PUT("/prod-api/api/ma/receipt")
    suspend fun updateReceipt(
        @Body receiptRequest: ReceiptRequest
        );

    @PUT("/prod-api/api/ma/second/modification")
    suspend fun updateSecRenovation(
        @Body request: SecRenovationRequest,
    );

    @PUT("/prod-api/api/system/config")
    suspend fun updateSysConfig()

}
