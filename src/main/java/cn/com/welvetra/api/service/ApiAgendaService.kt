/*
 * Retrofit suspend endpoints for agendas, contracts, payment plans and bprojects, so callers must
 * run them from a coroutine. Most responses come back in BaseData or BasePageData wrappers.
 * updateAgenda and pickBproject return Unit, so any response body they get is discarded.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.CollaborationBean
import cn.com.welvetra.api.model.JAgenda
import cn.com.welvetra.api.model.PayBean
import cn.com.welvetra.api.model.PayPlanBean
import cn.com.welvetra.api.model.ProjectBean
import cn.com.welvetra.api.request.AgendaRequest
import cn.com.welvetra.api.request.PayPlanRequest
import cn.com.welvetra.api.request.ProjectRequest
import cn.com.welvetra.api.request.SignRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAgendaService {

    /**
     * Every filter except bprojectId defaults to null, and Retrofit drops null query values from
     * the URL. A call with no other arguments therefore sends only bprojectId, and only when it is
     * non-null.
     */
    @GET("/prod-api/api/agenda/list")
    suspend fun queryAgendaList(@Query("bprojectId") bprojectId:String?,@Query("agendaStatus") agendaStatus:String?=null
                                ,@Query("pageSize") pageSize:String?=null,@Query("pageNum") pageNum:String?=null
                                ,@Query("searchValue") searchValue:String?=null
    ): BasePageData<JAgenda>

    @PUT("/prod-api/api/agenda")
    suspend fun updateAgenda(@Body agendaRequest: AgendaRequest)


    /**
     * This is a GET that reads the CollaborationBean for the contract id placed in the path.
     */
    @GET("/prod-api/api/ma/contract/{id}")
    suspend fun addContract(@Path("id") sourceid: String): BaseData<CollaborationBean>


    @POST("/prod-api/api/ma/trade/createPayOrder")
    suspend fun createPayOrder(@Body param: PayPlanRequest): BaseData<PayBean>

    @POST("/prod-api/api/ma/contract/signContract")
    suspend fun signContract(@Body params: SignRequest): BaseData<Any?>

    @GET("/prod-api/api/contract/payment/plan/{id}")
    suspend fun payPlan(@Path("id") sourceid: String): BaseData<PayPlanBean>

    @PUT("/prod-api/api/bproject")
    suspend fun pickBproject(@Body request: ProjectRequest)

    /**
     * The default id is an empty string rather than null, so the query still carries id= with no
     * value.
     */
    @GET("/prod-api/api/bproject/list")
    suspend fun bprojectList(@Query("id") id: String?=""): BasePageData<ProjectBean>
}
