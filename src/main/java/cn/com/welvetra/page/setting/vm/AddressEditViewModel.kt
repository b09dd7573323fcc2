/*
 * Backs an address screen that either adds or edits, depending on whether the addressId navigation
 * argument is empty. In edit mode, init starts loading the address from the repository, and
 * userAddress stays null until that returns. It also stays null if the call fails or finds
 * nothing. confirm and deleteAddress hand back the repository's flows for the caller to collect.
 */
package cn.com.welvetra.page.setting.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.api.model.UserAddress
import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.repository.AddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressEditViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val state: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing userId or addressId argument becomes an empty string rather than null, and an
     * empty addressId selects add mode.
     */
    private val userId: String = state["userId"] ?: ""
    private val addressId: String = state["addressId"] ?: ""
    /**
     * Observable by Compose and writable only inside this class, so screens read it but never
     * assign it.
     */
    var userAddress: UserAddress? by mutableStateOf(null)
        private set

    init {
        if (!isAddOpt()) {
            viewModelScope.launch {
                addressRepository.getUserAddressById(userId, addressId).apply {
                    // Takes the first match only when Success carries a non-empty list; errors and
                    // empty results both leave it null.
                    userAddress = when (this) {
                        is ApiResult.Success -> if (this.data.isNotEmpty()) this.data[0] else null
                        is ApiResult.Error -> null
                    }
                }
            }
        }
    }

    fun isAddOpt(): Boolean {
        return addressId.isEmpty()
    }

    fun confirm(
        cityName: String,
        countyName: String,
        detailInfo: String,
        isDefault: String,
        postalCode: String,
        provinceName: String,
        telNum: String,
        userName: String
    ): Flow<Boolean> {
        // In add mode id is an empty string, and insertOrUpdateAddress receives it as
        // is.
        val address = UserAddress(
            cityName = cityName,
            countyName = countyName,
            userId = userId,
            id = addressId,
            detailInfo = detailInfo,
            isDefault = isDefault,
            postalCode = postalCode,
            provinceName = provinceName,
            telNum = telNum,
            userName = userName
        )
        return addressRepository.insertOrUpdateAddress(address)
    }

    fun deleteAddress(): Flow<Boolean> {
        return addressRepository.deleteAddress(addressId)
    }
}
