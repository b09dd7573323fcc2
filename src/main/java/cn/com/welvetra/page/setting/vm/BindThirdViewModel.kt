/*
 * Passes the openId and nickName flows of UserPreferenceRepository through unchanged for a screen
 * to collect, with no state or mapping of its own.
 */
package cn.com.welvetra.page.setting.vm

import androidx.lifecycle.ViewModel
import cn.com.welvetra.repository.UserPreferenceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class BindThirdViewModel @Inject constructor(
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {

    val openIdFlow: Flow<String> = userPreferenceRepository.openId

    val nickNameFlow:Flow<String> = userPreferenceRepository.nickName

}
