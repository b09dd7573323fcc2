package cn.com.welvetra.page.cooper.paging

import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.model.JAgenda
import cn.com.welvetra.api.service.ApiAgendaService
import cn.com.welvetra.repository.paging.BasePagingSource
import cn.com.welvetra.utils.ProjectManager

class FinishedAgendaPagingSource(private val apiService: ApiAgendaService, val searchValue: String?) :
    BasePagingSource<JAgenda>() {
    override suspend fun getApiResult(pageNumber: Int, pageSize: Int): BasePageData<JAgenda> {
        // agendaStatus is fixed at "4". searchValue is passed through as given, including null,
        // and stays fixed for this source's lifetime.
        return apiService.queryAgendaList(ProjectManager.currentProject?.id ?: "",
            agendaStatus = "4", pageSize = pageSize.toString(), pageNum = pageNumber.toString(), searchValue = searchValue)
    }

}
