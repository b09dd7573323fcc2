package cn.com.welvetra.page.account.vm

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.api.common.WxUser
import cn.com.welvetra.repository.AccountRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps the account screen's data: nickname and head image are written to preferences and read
 * back through the preference flows, while birthday and address live only in Compose state.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val userPreferenceRepository: UserPreferenceRepository,
    private val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Loads the user once the stored id is read.
     */
    val wxUserFlow: Flow<WxUser> = flow {
        // The flow is cold, so each collector reads the id again and fetches the user again; here
        // only the init block collects it.
        emitAll(accountRepository.getUserInfo(userPreferenceRepository.getIdSync()))
    }

    val headimgUrlFlow = userPreferenceRepository.headimgUrl

    val nickNameFlow = userPreferenceRepository.nickName

    /**
     * Stays empty until the initial fetch or an update sets it.
     */
    val birthdayState = mutableStateOf("")

    val addressState = mutableStateOf("")

    init {
        viewModelScope.launch {
            wxUserFlow.collect {
                // Null fields are skipped, so values already stored or shown are kept.
                it.headimgUrl?.let { userPreferenceRepository.updateHeadImgUrl(it) }
                it.nickName?.let { userPreferenceRepository.updateNickName(it) }
                it.birthday?.let { birthdayState.value = it }
                it.address?.let { addressState.value = it }
            }
        }
    }

    fun updateNickName(nickName: String) {
        viewModelScope.launch {
            // The value the server returns is stored, and nickNameFlow then emits it; a null
            // result leaves the stored nickname unchanged.
            accountRepository.updateNickName(nickName).map { it.nickName }
                .collect {
                    it?.let { userPreferenceRepository.updateNickName(it) }
                }
        }
    }

    fun updateBirthday(birthday: String) {
        viewModelScope.launch {
            accountRepository.updateBirthday(birthday).map { it.birthday }
                .collect {
                    // Unlike the nickname, a null result clears the field to "".
                    birthdayState.value = it ?: ""
                }
        }
    }

    fun updateAddress(address: String) {
        viewModelScope.launch {
            accountRepository.updateAddress(address).map { it.address }
                .collect {
                    addressState.value = it ?: ""
                }
        }
    }

    fun updateHeadImage(uri: Uri) {
        viewModelScope.launch {
            // The repository receives the image Uri, and only the returned URL is stored.
            accountRepository.updateHeadImgUrl(uri).map { it.headimgUrl }.collect {
                it?.let { userPreferenceRepository.updateHeadImgUrl(it) }
            }
        }
    }

}
