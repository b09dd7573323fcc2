/*
 * Creates Pagers for three home-page lists (progress, data and contacts), each built on its own
 * paging source over ApiCooperService; they differ in how many items the first load asks for.
 */
package cn.com.welvetra.page.cooper.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.ContactBean
import cn.com.welvetra.api.model.DesignDataBean
import cn.com.welvetra.api.model.ProgressBean
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.page.cooper.paging.DesignContactPagingSource
import cn.com.welvetra.page.cooper.paging.DesignDataPagingSource
import cn.com.welvetra.page.cooper.paging.DesignProgressPagingSource

import javax.inject.Inject

class DesignManagerRepository @Inject constructor(private val apiService: ApiCooperService) {
    //    app首页 设计经理进度
    fun getDesignProgressList(
    ): Pager<Int, ProgressBean> {
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 10
            )
        ) {
            DesignProgressPagingSource(apiService)
        }
    }

    //    app首页 设计经理资料
    fun getDesignDataList(
    ): Pager<Int, DesignDataBean> {
        // The first load asks for 20 items, two pages' worth, while each later load asks for 10.
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 20
            )
        ) {
            DesignDataPagingSource(apiService)
        }
    }

    //    app首页 常用联系人信息
    fun getDesignContactList(
    ): Pager<Int, ContactBean> {
        // The first load asks for 100 items, so up to a hundred contacts can arrive before any
        // further page is requested.
        return Pager(
            PagingConfig(
                pageSize = 10, initialLoadSize = 100
            )
        ) {
            DesignContactPagingSource(apiService)
        }
    }
}
