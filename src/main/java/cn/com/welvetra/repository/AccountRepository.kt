/*
 * Wraps the user service's profile calls so that each caller gets a Flow of WxUser from
 * apiFlowInvoke, which is inherited from BaseRepository. Each edit sends an UpdateUserRequest that
 * sets one field. A new portrait takes two steps in a fixed order: the image is uploaded first,
 * then the profile edit carries the path that the upload returned.
 */
package cn.com.welvetra.repository

import android.content.Context
import android.net.Uri

import cn.com.welvetra.api.common.WxUser
import cn.com.welvetra.api.request.UpdateUserRequest
import cn.com.welvetra.api.service.ApiUserService
import cn.com.welvetra.oss.OssClientService
import cn.com.welvetra.utils.FileUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AccountRepository @Inject constructor(
    private val apiUserService: ApiUserService,
    private val ossClientService: OssClientService,
    @ApplicationContext private val context: Context
) : BaseRepository() {

    suspend fun getUserInfo(ownerId: String?): Flow<WxUser> {
        return apiFlowInvoke {
            apiUserService.getUserInfo(ownerId)
        }
    }

    suspend fun updateNickName(nickName: String?): Flow<WxUser> {
        return apiFlowInvoke {
            // nickName is passed by position, so it fills the request's first constructor
            // parameter, while the other update methods name their field.
            apiUserService.editUserInfo(UpdateUserRequest(
                nickName
            ))
        }
    }

    suspend fun updateBirthday(birthday: String?): Flow<WxUser> {
        return apiFlowInvoke {
            apiUserService.editUserInfo(UpdateUserRequest(
                birthday = birthday
            ))
        }
    }

    suspend fun updateAddress(address: String?): Flow<WxUser> {
        return apiFlowInvoke {
            apiUserService.editUserInfo(
                UpdateUserRequest(
                address = address
            ))
        }
    }

    suspend fun updateHeadImgUrl(uri: Uri?): Flow<WxUser> {
        return apiFlowInvoke {
            // The path lookup, the upload and the edit all run inside the one block given to
            // apiFlowInvoke.
            val getRealPathFromURI =
                FileUtil.getFileAbsolutePath(context, uri)
            println("getRealPathFromURI:$getRealPathFromURI")
            // The edit below needs this returned path, so the upload must finish before the
            // profile is changed.
            val ossPath = ossClientService.uploadPortrait(getRealPathFromURI)
            println("ossPath:$ossPath")
            apiUserService.editUserInfo(
                UpdateUserRequest(
                    headimgUrl = ossPath
                )
            )
        }
    }
}
