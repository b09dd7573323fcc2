/*
 * Loads one page of receipts for the current project, filtered by a receipt status that is fixed
 * when the source is built.
 */
package cn.com.welvetra.page.my.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.InvoiceBean
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

/**
 * receiptStatus may be null and is forwarded unchanged to queryReceiptList for every page.
 */
class InvoicePagingSource(val api: ApiMyService,private val receiptStatus:Int?):BasePagingSource<InvoiceBean>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<InvoiceBean> {
        return api.queryReceiptList(
            bprojectId = ProjectManager.currentProject?.id?:"",
            receiptStatus = receiptStatus,
            pageNum = pageNumber,
            pageSize = pageSize
        )
    }
}
