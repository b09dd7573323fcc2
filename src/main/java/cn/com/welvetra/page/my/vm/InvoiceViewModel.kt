/*
 * Supplies paged invoice lists for three receipt statuses plus the list of invoice titles, and
 * saves a new invoice title. The invoice lists are each cached in viewModelScope, so loaded pages
 * survive configuration changes and repeated collection. Saving sends the request on the IO
 * dispatcher inside runCatching. The outcome is then shown as a toast on the main thread, and the
 * caller's callback runs only when the server answers with code 200.
 */
package cn.com.welvetra.page.my.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.InvoiceBean
import cn.com.welvetra.api.model.TitleBean
import cn.com.welvetra.api.request.ReceiptTitleRequest
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.page.my.repository.InvoiceRepository
import cn.com.welvetra.page.my.repository.TitleRepository
import cn.com.welvetra.utils.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    invoiceRepository: InvoiceRepository,
    titleRepository: TitleRepository,
    private val apiMyService: ApiMyService
) : ViewModel() {

    /**
     * The three flows differ only in the receiptStatus passed to the repository. The property
     * names pair 0 with all, 1 with applying and 2 with finished.
     */
    val invoiceAllList: Flow<PagingData<InvoiceBean>> = invoiceRepository.getInvoiceList(receiptStatus = 0).flow.cachedIn(viewModelScope)
    val invoiceApplyingList: Flow<PagingData<InvoiceBean>> = invoiceRepository.getInvoiceList(receiptStatus = 1).flow.cachedIn(viewModelScope)
    val invoiceFinishList: Flow<PagingData<InvoiceBean>> = invoiceRepository.getInvoiceList(receiptStatus = 2).flow.cachedIn(viewModelScope)
    // Not cached: the titles page loads afresh each time it shows, so a title just added is listed
    // on return.
    val titleList: Flow<PagingData<TitleBean>> = titleRepository.getTitleList().flow

    fun submit(receiptTitleRequest: ReceiptTitleRequest, success: () -> Unit) {
        // Main is used so the toasts and the success callback run on the UI thread, while the
        // withContext block below moves only the request itself to IO.
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiMyService.addReceiptTitle(receiptTitleRequest)
                }
            }.onSuccess {
                // A code of 200 shows the fixed saved message and closes the form; any other code
                // shows the server's own message.
                if (it.code == 200) {
                    ToastUtils.showComponentToastShort(msg = "保存成功")
                    success()
                } else {
                    ToastUtils.showComponentToastShort(msg = it.msg)
                }
            }.onFailure {
                // A thrown exception, such as a network error, shows the fixed failure message,
                // and success is not called.
                ToastUtils.showComponentToastShort(msg = "保存失败")
            }
        }
    }
}
