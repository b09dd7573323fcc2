/*
 * Handles address lookups and edits through the address service. Listing, saving and deleting
 * return Flows built by apiFlowInvoke, while lookup by id is a suspend call that returns an
 * ApiResult directly.
 */
package cn.com.welvetra.repository

import cn.com.welvetra.api.model.UserAddress
import cn.com.welvetra.api.service.ApiAddressService
import cn.com.welvetra.api.service.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class AddressRepository @Inject constructor(
    private val apiAddressService: ApiAddressService,
) : BaseRepository() {

    fun userAddressList(userId: String): Flow<List<UserAddress>> {
        return apiFlowInvoke {
            apiAddressService.queryUserAddress(userId)
        }
    }

    suspend fun getUserAddressById(userId : String?, address : String?): ApiResult<List<UserAddress>> {
        // withContext runs apiInvoke on Dispatchers.IO, so the request does not run on the
        // caller's dispatcher.
        return withContext(Dispatchers.IO) {
            apiInvoke {
                apiAddressService.queryUserAddressById(userId,address)
            }
        }
    }


    fun insertOrUpdateAddress(userAddress: UserAddress) : Flow<Boolean> {
        return apiFlowInvoke {
            apiAddressService.addOrUpdateUserAddress(userAddress)
        }
    }

    /**
     * Deletes by the address's own id, not by the user id that the lookups take.
     */
    fun deleteAddress(id : String) : Flow<Boolean> {
        return apiFlowInvoke {
            apiAddressService.deleteUserAddressById(id)
        }
    }

}
