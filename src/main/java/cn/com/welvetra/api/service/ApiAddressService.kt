/*
 * Retrofit suspend endpoints for user addresses under /prod-api/api/ma/useraddress, each returning
 * its result wrapped in BaseData. Both query methods call the same list path and differ only in
 * which filters they send.
 */
package cn.com.welvetra.api.service

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.UserAddress
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAddressService {
    /**
     * The ids string fills the {id} path segment as given.
     */
    @DELETE("/prod-api/api/ma/useraddress/{id}")
    suspend fun deleteUserAddressById(@Path("id")  ids: String): BaseData<Boolean>

    @POST("/prod-api/api/ma/useraddress")
    suspend fun addOrUpdateUserAddress(@Body  userAddress:UserAddress): BaseData<Boolean>

    /**
     * Retrofit leaves a null query value out of the URL, so either userId or id alone can filter
     * the list.
     */
    @GET("/prod-api/api/ma/useraddress/list")
    suspend fun queryUserAddressById(@Query("userId") userId: String?,@Query("id") id: String?): BaseData<List<UserAddress>>


    @GET("/prod-api/api/ma/useraddress/list")
    suspend fun queryUserAddress(@Query("userId") userId: String): BaseData<List<UserAddress>>

}
