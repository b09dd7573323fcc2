/*
 * Supplies paged invoices filtered by a receipt status. The lambda captures the filter once, so
 * every refreshed source reuses the same value.
 */
package cn.com.welvetra.page.my.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import cn.com.welvetra.api.model.InvoiceBean
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.page.my.paging.InvoicePagingSource
import javax.inject.Inject

class InvoiceRepository @Inject constructor(
    private val api: ApiMyService
) {
    /**
     * 发票列表，分页
     */
    fun getInvoiceList(receiptStatus: Int?): Pager<Int, InvoiceBean> {
        // A null receiptStatus is passed through as null. To change the filter, call this again to
        // get a new Pager.
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { InvoicePagingSource(api, receiptStatus) }
        )
    }
}
