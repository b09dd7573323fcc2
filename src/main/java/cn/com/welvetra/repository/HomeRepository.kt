/*
 * Builds Paging 3 pagers for the home screen: frontier works, works tied to followUserId, a follow
 * list per user, and inspiration works filtered by style and category. Every pager here uses a
 * page size and initial load of 10. The factory lambdas read the mutable fields only when a new
 * PagingSource is created, so a field change applies only to the next source.
 */
package cn.com.welvetra.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.JFollow
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.service.ApiFollowService
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.repository.paging.FollowPagingSource
import cn.com.welvetra.repository.paging.FollowWorkPagingSource
import cn.com.welvetra.repository.paging.FrontierPagingSource
import cn.com.welvetra.repository.paging.InspirationPagingSource
import cn.com.welvetra.utils.getInspirationCategoryList
import javax.inject.Inject

/**
 * 首页
 */
class HomeRepository @Inject constructor(
    private val apiWorkService: ApiWorkService, private val apiFollowService: ApiFollowService
) {
    /**
     * 前沿作品
     */
    val frontierPager: Pager<Int, JWorks> = Pager(config = PagingConfig(
        pageSize = 10, initialLoadSize = 10
    ), pagingSourceFactory = {
        FrontierPagingSource(apiWorkService)
    })

    //查询的用户id
    var followUserId = ""

    /**
     * 关注作品
     */
    val followWorkPager: Pager<Int, JWorks> = Pager(config = PagingConfig(
        pageSize = 10, initialLoadSize = 10
    ), pagingSourceFactory = {
        FollowWorkPagingSource(apiWorkService, followUserId)
    })

    /**
     * 关注列表
     */

    fun followPager(userId: String): Pager<Int, JFollow> = Pager(
        config = PagingConfig(
            pageSize = 10, initialLoadSize = 10
        ), pagingSourceFactory = {
            FollowPagingSource(apiFollowService, userId)
        })


    /**
     * 设计作品
     */
    var style = ""
    /**
     * Index into getInspirationCategoryList(). It is read through category() each time the
     * inspiration factory builds a source.
     */
    var categoryIndex: Int = 2 //灵感分类
    val inspirationPager: Pager<Int, JWorks> = Pager(config = PagingConfig(
        pageSize = 10, initialLoadSize = 10
    ), pagingSourceFactory = {
        InspirationPagingSource(apiWorkService, style, category())
    })

    //比齐不会出现数组下标越界异常...
    private fun category(): String {
        val list = getInspirationCategoryList()
        // Indices outside 0 until size fall back to 0. For example, with 3 entries an index of 5
        // or -1 reads list[0].
        return list[if (categoryIndex in 0 until list.size) categoryIndex else 0]
    }

    /**
     * Returns the same category string that category() hands to InspirationPagingSource, so
     * callers outside the class can see the active key.
     */
    fun getInspirationKey(): String {
        val list = getInspirationCategoryList()
        return list[if (categoryIndex in 0 until list.size) categoryIndex else 0]
    }
}
