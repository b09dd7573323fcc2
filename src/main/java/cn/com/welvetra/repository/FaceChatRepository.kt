/*
 * Supplies a paged face-chat list for one user. Each call builds a new Pager of ten-item pages
 * that creates a FaceChatPagingSource on every refresh.
 */
package cn.com.welvetra.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.service.ApiFaceChatService
import cn.com.welvetra.repository.paging.FaceChatPagingSource

import javax.inject.Inject

class FaceChatRepository @Inject constructor(private val apiFaceChatService: ApiFaceChatService) {


    fun faceChatPager(userId: String) = Pager(PagingConfig(10, initialLoadSize = 10))
    { FaceChatPagingSource(apiFaceChatService, userId) }
}
