/*
 * Wraps ApiAgendaService for the agenda and project screens. Agenda lists go through
 * BaseRepository's apiPageFlowInvoke, finished agendas are paged through a Pager, and the project
 * calls are suspend functions that go straight to the service.
 */
package cn.com.welvetra.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.JAgenda
import cn.com.welvetra.api.request.ProjectRequest
import cn.com.welvetra.api.service.ApiAgendaService
import cn.com.welvetra.page.cooper.paging.FinishedAgendaPagingSource

import javax.inject.Inject

class AgendaRepository @Inject constructor(private val apiAgendaService: ApiAgendaService) :
    BaseRepository() {

    fun agendaList(id: String?) = apiPageFlowInvoke { apiAgendaService.queryAgendaList(id) }

    /**
     * 查询已结束 进度列表
     */
    fun finishedAgendaList(searchValue: String?): Pager<Int, JAgenda> =
        Pager(PagingConfig(Int.MAX_VALUE, initialLoadSize = Int.MAX_VALUE)) {
            // Both sizes are Int.MAX_VALUE, so one load asks the source for everything. The
            // factory builds a new source with the same searchValue on each invalidation.
            FinishedAgendaPagingSource(apiAgendaService, searchValue)
        }

    //获取项目列表
    suspend fun projectList(id: String?) = apiAgendaService.bprojectList(id)

    /**
     * The service result is not returned, so callers get Unit.
     */
    suspend fun pickBproject(request: ProjectRequest) {
        apiAgendaService.pickBproject(request)
    }

}
