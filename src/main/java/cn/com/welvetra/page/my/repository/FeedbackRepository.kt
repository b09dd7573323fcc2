/*
 * Wraps ApiFeedbackService in two calls: a paged history and a submit. Paging is lazy and is
 * driven by whoever collects the Pager's flow. The submit call moves to the IO dispatcher itself,
 * so callers may call it from the main thread.
 */
package cn.com.welvetra.page.my.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.JFeedback
import cn.com.welvetra.api.request.FeedbackRequest
import cn.com.welvetra.api.service.ApiFeedbackService
import cn.com.welvetra.repository.BaseRepository
import cn.com.welvetra.repository.paging.FeedbackPagingSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackRepository @Inject constructor(
    private val apiFeedbackService:ApiFeedbackService
) : BaseRepository(){

    fun  feedbackPager(userId: String):Pager<Int,JFeedback>{
        // The source is built only from the service, so every refresh creates an identical
        // FeedbackPagingSource with pages of 10.
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { FeedbackPagingSource(apiFeedbackService) }
        )
    }

    /**
     * The reply is returned unchanged. If the service throws, withContext rethrows the exception
     * in the calling coroutine.
     */
    suspend fun addFeedBack(request:FeedbackRequest):BaseData<*> = withContext(Dispatchers.IO) {
        apiFeedbackService.addFeedback(request)
    }
}
