/*
 * Creates Pagers for four home-page lists (progress, acceptance updates, pictures and contacts),
 * each pairing a ten-item PagingConfig, the first load included, with a factory that builds a
 * fresh paging source over the injected ApiCooperService.
 */
package cn.com.welvetra.page.cooper.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.AcceptanceBean
import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.EngineerPicBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.page.cooper.paging.AcceptancePagingSource
import cn.com.welvetra.page.cooper.paging.EngineerContactPagingSource
import cn.com.welvetra.page.cooper.paging.EngineerPicPagingSource
import cn.com.welvetra.page.cooper.paging.EngineerProgressPagingSource

import javax.inject.Inject

class EngineerManagerRepository @Inject constructor(private val apiService: ApiCooperService) {
//    app首页 首页 工程经理进度
    fun getEngineerProgressList(
    ): Pager<Int, ProgressBean> {
        // Every call builds a new Pager with its own loading state, so a caller that calls again
        // starts the list over instead of continuing.
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 10
            )
        ) {
            // A new source per factory call is required because the Pager discards a source once
            // it is invalidated.
            EngineerProgressPagingSource(apiService)
        }
    }
//    app首页 首页 验收动态
    fun getAcceptanceList(
    ): Pager<Int, AcceptanceBean> {
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 10
            )
        ) {
            // Same setup as the progress list; only the source class and item type change.
            AcceptancePagingSource(apiService)
        }
    }
    //    app首页 首页 工程经理资料
    fun getEngineerPicList(
    ): Pager<Int, EngineerPicBean> {
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 10
            )
        ) {
            // Pictures load with the same ten-item paging as the other lists.
            EngineerPicPagingSource(apiService)
        }
    }

 // app首页 首页 常用联系人信息
    fun getEngineerContactList(
    ): Pager<Int, ContactBean> {
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 10
            )
        ) {
            // The contacts list uses ten items for its first load as well.
            EngineerContactPagingSource(apiService)
        }
    }
}
