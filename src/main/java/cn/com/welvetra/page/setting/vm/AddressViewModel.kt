/*
 * Supplies the signed-in user's address list and their stored id. addressListFlow calls getIdSync
 * itself each time it is collected, so it does not depend on userId being set yet.
 */
package cn.com.welvetra.page.setting.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.api.model.UserAddress
import cn.com.welvetra.repository.AddressRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {

    /**
     * userId is set inside a coroutine. Reading it before that finishes throws
     * UninitializedPropertyAccessException; the list reads the stored id itself.
     */
    val addressListFlow: Flow<List<UserAddress>> = flow {
        // getIdSync runs when a collector starts, not at construction, and the repository's list
        // flow is forwarded unchanged.
        emitAll(addressRepository.userAddressList(userPreferenceRepository.getIdSync()))
    }

    lateinit var userId: String
        private set

    init {
        viewModelScope.launch {
            userId = userPreferenceRepository.getIdSync()
        }
    }

}
