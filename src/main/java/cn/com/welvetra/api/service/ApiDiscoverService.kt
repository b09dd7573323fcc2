package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.DesignGroupBean
import cn.com.welvetra.api.model.JChooseConstruction
import cn.com.welvetra.api.model.JChooseDesigner
import cn.com.welvetra.api.model.JChooseMaterial

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

//发现
interface ApiDiscoverService {

    /**
     * 查询选设计图文
     */
    @GET("/prod-api/api/choose/designer/list")
    suspend fun designerList(@QueryMap params: Map<String, String>): BasePageData<JChooseDesigner>

    /**
     * 查询选设计图文详细
     */
    @GET("/prod-api/api/choose/designer/{id}")
    suspend fun designerDetail(@Path("id") ids: String)

    /**
     * 查询选材图文
     */
    @GET("/prod-api/api/choose/material/list")
    suspend fun queryMaterialList(@QueryMap params: Map<String, String>): BasePageData<JChooseMaterial>

    /**
     * 查询选材详细图文
     */
    @GET("/prod-api/api/choose/material/{id}")
    suspend fun materialDetail(@Path("id") ids: String)

    /**
     * 施工队
     */
    @GET("/prod-api/api/choose/construction/getByCorpId")
    suspend fun getConstructionByCorpId()

    /**
     * 通过公司id获取施工队的设计列表
     */
    @GET("/prod-api/api/choose/designer/getByCorpId")
    suspend fun designerByCorpId()

    /**
     * 查询通过项目施工队小组
     */
    @GET("/prod-api/api/choose/designer/getMemberList")
    suspend fun designerGroup(@QueryMap params: Map<String, String>): BasePageData<DesignGroupBean>

    /**
     * 通过公司id获取施工队的材料列表
     */
    @GET("/prod-api/api/choose/material/getByCorpId")
    suspend fun materialByCorpId()

    /**
     * 条件查询选施工图文列表
     */
    @GET("/prod-api/api/choose/construction/list")
    suspend fun constructionList(@QueryMap params: Map<String, String>): BasePageData<JChooseConstruction>

    /**
     * 查询选施工图文详细
     */
    @GET("/prod-api/api/choose/construction/{id}")
    suspend fun constructionDetail(@Path("id") ids: String)

    /**
     * 查询施工队信息
     */
    @GET("/prod-api/api/choose/construction/getCorpTeam")
    suspend fun constructionTeamInfo()

    /**
     * 通过公司id获取施工队列表
     */
    @GET("/prod-api/api/choose/manage/getList")
    suspend fun managerList(@QueryMap params: Map<String, String>): BasePageData<JChooseConstruction>

}
