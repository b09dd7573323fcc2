/*
 * Gives a paged list of one user's follows, and suspend calls to follow or unfollow a corp. The
 * pager hands paging to FollowPagingSource. Both write calls build the same FollowRequest from
 * their three arguments, switch to Dispatchers.IO and pass the service call through the inherited
 * apiInvoke.
 */
package cn.com.welvetra.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.api.request.FollowRequest
import cn.com.welvetra.api.service.ApiFollowService
import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.repository.paging.FollowPagingSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFollowRepository @Inject constructor(private val apiFollowService: ApiFollowService): BaseRepository() {

    /**
     * The factory lambda builds a new FollowPagingSource each time it runs, because Paging needs a
     * fresh source after invalidation. Pages hold 10 items, and the first load is also 10.
     */
    fun followPager(userId: String): Pager<Int, JFollow> = Pager(
        config = PagingConfig(10, initialLoadSize = 10),
        pagingSourceFactory = { FollowPagingSource(apiFollowService,userId) }
    )

    /**
     * It differs from follow only in the service endpoint it calls.
     */
    suspend fun followCancel(userId: String,corpId:String,corpRole:Int): ApiResult<*> = withContext(Dispatchers.IO) {
         apiInvoke { apiFollowService.followCancel(FollowRequest(corpRole = corpRole, corpId = corpId, userId = userId)) }
    }

    suspend fun follow(userId: String,corpId:String,corpRole:Int): ApiResult<*> = withContext(Dispatchers.IO) {
        apiInvoke { apiFollowService.follow(FollowRequest(corpRole = corpRole, corpId = corpId, userId = userId)) }
    }

}
