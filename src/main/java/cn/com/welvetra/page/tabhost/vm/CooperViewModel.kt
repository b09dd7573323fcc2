/*
 * Holds the cooperation tab's state: the current project's name, a replayed stream of the picked
 * project's id, and a search term that drives the paged finished list. On creation a coroutine
 * loads the user's projects into the shared ProjectManager and selects the default one.
 * pickProject later changes the choice on the server, reloads the list and emits the new id, so
 * both paths write ProjectManager's projectList and currentProject.
 */
package cn.com.welvetra.page.tabhost.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.JAgenda
import cn.com.welvetra.api.model.ProjectBean
import cn.com.welvetra.api.request.ProjectRequest
import cn.com.welvetra.repository.AgendaRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.ProjectManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CooperViewModel @Inject constructor(
    private val agendaRepository: AgendaRepository,
    private val userPreferenceRepository: UserPreferenceRepository
) : ViewModel() {

    /**
     * Shows "- -" until a project is known, and again whenever the current project is null.
     */
    val currentProjectName: MutableState<String> = mutableStateOf("- -")
    /**
     * Assigned inside the init coroutine; pickProject reads it and fetches it itself if a pick runs
     * before that coroutine has set it.
     */
    private lateinit var id: String
    /**
     * The finished list reloads for each new search term; the agenda list for each picked project.
     */
    val searchValue = MutableStateFlow<String?>(null)
    fun setSearchValue(value: String?) { searchValue.value = value }
    /**
     * replay = 1 lets a collector that subscribes after an emit still get the latest id; until the
     * first emit, agendaListFlow yields nothing.
     */
    private val projectIdFlow = MutableSharedFlow<String?>(replay = 1)

    init {
        viewModelScope.launch {
            id = userPreferenceRepository.getIdSync()
            ProjectManager.projectList = agendaRepository.projectList(id).rows.toMutableList()
            ProjectManager.projectList.forEach {
                // Every project with isDefault == 1 overwrites the previous one, so with several
                // defaults the last wins; with none, currentProject keeps whatever ProjectManager
                // already held.
                if (it.isDefault == 1) {
                    ProjectManager.currentProject = it
                }
            }
            currentProjectName.value = ProjectManager.currentProject?.projectName ?: "- -"
            projectIdFlow.emit(ProjectManager.currentProject?.id)
        }
    }

    /**
     * 切换项目
     */
    fun pickProject(currentIndex: Int) {
        // An out-of-range index, such as -1 from switchToProject, is silently ignored.
        if (currentIndex >= 0 && currentIndex < ProjectManager.projectList.size) {
            viewModelScope.launch {
                // The server is told of the pick before any local state changes; if this call
                // throws, the rest of the coroutine is skipped and nothing here changes.
                agendaRepository.pickBproject(
                    ProjectRequest.parseParams(
                        ProjectManager.projectList[currentIndex],
                        1
                    )
                )
                ProjectManager.currentProject = ProjectManager.projectList[currentIndex]
                if (!::id.isInitialized) id = userPreferenceRepository.getIdSync()
                ProjectManager.projectList = agendaRepository.projectList(id).rows.toMutableList()
                currentProjectName.value = ProjectManager.currentProject?.projectName ?: "- -"
                projectIdFlow.emit(ProjectManager.currentProject?.id)
            }
        }
    }

    /**
     * indexOf matches by equals; a project not in the current list gives -1, so nothing happens.
     */
    fun switchToProject(project: ProjectBean) = pickProject(ProjectManager.projectList.indexOf(project))

    /**
     * 获取项目代办列表
     */
    val agendaListFlow = projectIdFlow.flatMapLatest { agendaRepository.agendaList(it) }

    /**
     * 获取已办列表
     */
    val finishedAgendaListFlow: Flow<PagingData<JAgenda>> =
        searchValue.flatMapLatest { agendaRepository.finishedAgendaList(it).flow }.cachedIn(viewModelScope)

}
