/*
 * Holds the state of a corporation home page: it reads corpId from the saved navigation arguments,
 * exposes the home page flow, and turns the case, comment, trend, image-text and designer lists
 * into paging flows cached in the view model scope. The init launch loads the user id and then
 * keeps followState matching each home page emission. updateFollow sends a follow or unfollow
 * request and flips followState only when the request succeeds, so the UI reads followState rather
 * than the page data.
 */
package cn.com.welvetra.page.corp.vm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.repository.CorpHomeRepository
import cn.com.welvetra.repository.MyFollowRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.ROLE_CONSTRUCTION_PARTY
import cn.com.welvetra.utils.ROLE_DESIGN_INSTITUTION
import cn.com.welvetra.utils.ROLE_MATERIAL_SUPPLIER
import cn.com.welvetra.utils.ROLE_PROJECT_MANAGER

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CorpHomeViewModel @Inject constructor(
    private val corpHomeRepository: CorpHomeRepository,
    private val followRepository: MyFollowRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val state: SavedStateHandle
) : ViewModel() {
    /**
     * Assigned by the launch in init, or by updateFollow if that runs first.
     */
    lateinit var userId: String
        private set
    /**
     * Maps each role constant to the tab labels for that role, in display order; a role not in the
     * map has no entry here.
     */
    val tabMap = mapOf(
        ROLE_PROJECT_MANAGER to listOf("简介", "案例", "业主评价", "动态"),
        ROLE_CONSTRUCTION_PARTY to listOf("案例", "项目经理", "施工资质", "业主评价", "动态"),
        ROLE_DESIGN_INSTITUTION to listOf("文章", "作品", "简介", "设计团队", "业主评价", "动态"),
        ROLE_MATERIAL_SUPPLIER to listOf("产品系列", "案例", "简介", "业主评价"),
    )

    /**
     * A missing corpId argument becomes -1, which is still passed to every repository call below.
     */
    val corpId = state.get<Int>("corpId") ?: -1

    val corpHomePage = corpHomeRepository.corpHomePageFlow(corpId)

    val followState = mutableStateOf(false)

    val corpCasesFlow = corpHomeRepository.corpCaseList(corpId).flow.cachedIn(viewModelScope)

    val corpCommentFlow = corpHomeRepository.corpComment(corpId).flow.cachedIn(viewModelScope)

    val corpTrendFlow = corpHomeRepository.corpTrends(corpId).flow.cachedIn(viewModelScope)

    val corpImgTextFlow = corpHomeRepository.corpImageText(corpId).flow.cachedIn(viewModelScope)

    val corpDesignerFlow = corpHomeRepository.corpDesigner(corpId).flow.cachedIn(viewModelScope)

    /**
     * Used as the repository returns it, unlike the lists above, which are cached in the view
     * model scope.
     */
    val corpQualificationFlow = corpHomeRepository.corpQualification(corpId)

    init {
        viewModelScope.launch {
            userId = userPreferenceRepository.getIdSync()
            // collect does not return while the flow stays active, so userId has to be assigned
            // before it.
            corpHomePage.collect {
                // A null hasFollow counts as followed; only 0 means not followed.
                followState.value = it.hasFollow == null || it.hasFollow != 0
            }
        }
    }

    /**
     * 关注、取消关注
     */
    fun updateFollow(corpId: String, corpRole: Int, hasFollow: Boolean) {
        viewModelScope.launch {
            if (!::userId.isInitialized) userId = userPreferenceRepository.getIdSync()
            // hasFollow is the current state: false sends a follow request, true sends a cancel.
            val result = if (!hasFollow) {
                followRepository.follow(userId, corpId, corpRole)
            } else {
                followRepository.followCancel(userId, corpId, corpRole)
            }
            if (result is ApiResult.Success) {
                //更新UI
                followState.value = !hasFollow
            }
        }

    }

}
