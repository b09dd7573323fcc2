/*
 * Handles the settings screen's logout and account cancellation against the user API, and clears
 * stored user preferences only when the server answers with code 200. Both jobs run in
 * viewModelScope, so they stop if the ViewModel is cleared. Logout runs entirely on the IO
 * dispatcher and shows no feedback. Cancellation calls the API on IO and then returns to Main to
 * show toasts.
 */
package cn.com.welvetra.page.setting.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.welvetra.api.request.CancelAccountRequest
import cn.com.welvetra.api.service.ApiUserService
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.ToastUtils
import cn.com.welvetra.utils.UserManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val apiUserService: ApiUserService,
    private val userPreferenceRepository: UserPreferenceRepository
) : ViewModel() {

    fun loginOut() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any code other than 200 leaves local data in place and tells the user nothing;
                // exceptions only print a stack trace.
                apiUserService.loginOut().run {
                    if (code == 200) {
                        userPreferenceRepository.clear()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun cancelAccount() {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                // The account id is read from UserManager when the call runs, and withContext
                // moves only the network call to IO, so the toast code below stays on Main.
                withContext(Dispatchers.IO) { apiUserService.cancelAccount(params = CancelAccountRequest(id = UserManager.id)) }
            }.onSuccess {
                // On a non-200 reply the server's own message is shown and local data is kept. If
                // the request throws, a failure message is shown and nothing is cleared.
                if (it.code != 200) {
                    ToastUtils.showComponentToastShort(msg = it.msg)
                } else {
                    userPreferenceRepository.clear()
                    ToastUtils.showComponentToastShort(msg = "账户注销成功")
                }
            }.onFailure {
                it.printStackTrace()
                // The exception's own message is preferred, and the fixed text is used only when
                // it is null.
                ToastUtils.showComponentToastShort(msg = it.message ?: "账户注销失败")
            }

        }
    }
}
