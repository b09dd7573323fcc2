package cn.com.welvetra.page.setting.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.api.model.UserAddress
import cn.com.welvetra.repository.AddressRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {

    /**
     * Both lateinit fields are set inside a coroutine. Reading either before it finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressListFlow: Flow<List<UserAddress>>
        private set

    lateinit var userId: String
        private set

    init {
        viewModelScope.launch {
            userId = userPreferenceRepository.getIdSync()
            addressListFlow = addressRepository.userAddressList(userId)
        }
    }

}
