/*
 * Builds paged lists of favourites for the UI. The Pager only describes the paging; the data loads
 * when a collector reads its flow.
 */
package cn.com.welvetra.page.my.repository

import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.request.MessageRequest
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.repository.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 老板信箱仓库类
 */
class BossMessageRepository @Inject constructor(
    private val apiService: ApiMyService
) : BaseRepository() {

    /**
     * 添加老板信息
     * @param request MessageRequest 请求体
     */
    suspend fun addBossMessage(
        request: MessageRequest
    ): BaseData<*> =
        withContext(Dispatchers.IO) {
            apiService.message(request)
        }
}
