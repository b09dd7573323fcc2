/*
 * Exposes the current user's counts as a Flow, made once when the repository is built, through the
 * inherited apiFlowInvoke.
 */
package cn.com.welvetra.repository

import cn.com.welvetra.api.model.MyCount
import cn.com.welvetra.api.service.ApiUserService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyRepository @Inject constructor(private val apiUserService: ApiUserService) : BaseRepository() {

    val myCountFlow: Flow<MyCount> = apiFlowInvoke { apiUserService.myCount() }

}
