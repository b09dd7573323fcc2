/*
 * Builds the home screen's paged feeds and keeps its tab and inspiration-filter selection. Each
 * pager flow is cached in viewModelScope, so later collectors reuse loaded pages instead of
 * restarting paging. Inspiration filters live in HomeRepository fields, and the update methods
 * below mirror them into Compose state.
 */
package cn.com.welvetra.page.tabhost.vm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import cn.com.welvetra.repository.HomeRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.utils.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(val homeRepository: HomeRepository, private val userPreferenceRepository: UserPreferenceRepository) : ViewModel() {
    private lateinit var userId: String
    private val TAG = "HomeViewModel"
    val selectedIndex = mutableStateOf(0)
    var firstIn =true

    init {
        // Load the stored user id and hand it to UserManager
        viewModelScope.launch {
            userId=userPreferenceRepository.getIdSync()
            UserManager.id = userId
        }
    }

    val frontierFlow = homeRepository.frontierPager.flow.cachedIn(viewModelScope)
    /**
     * Wrapping in flow defers reading the stored id and building the follow pager until this flow
     * is first collected.
     */
    val followFlow = flow { emitAll(homeRepository.followPager(userPreferenceRepository.getIdSync()).flow) }.cachedIn(viewModelScope)
    val followWorkFlow = homeRepository.followWorkPager.flow.cachedIn(viewModelScope)

    fun updateFollowUserId(userId: String) {
        homeRepository.followUserId = userId
    }

    val inspirationFlow = homeRepository.inspirationPager.flow.cachedIn(viewModelScope)

    /**
     * Seeded from the repository, so a new view model starts with the filters the repository
     * already holds.
     */
    val selectStyleState = mutableStateOf( homeRepository.style)
    val selectCategoryIndexState = mutableStateOf( homeRepository.categoryIndex)
    /**
     * Returns false and changes nothing when the index is already selected. Otherwise it stores
     * the index and clears the style in both places: going from index 2 to index 3 gives
     * categoryIndex 3, style "" and true.
     */
    fun updateInspirationCategory(index: Int): Boolean {
        return if (index == selectCategoryIndexState.value)
            false
        else{
            homeRepository.categoryIndex = index
            selectCategoryIndexState.value=index
            homeRepository.style = ""
            selectStyleState.value = ""
            true
        }
    }
    /**
     * Compares against homeRepository.style rather than the Compose state.
     */
    fun updateInspirationStyle(style:String): Boolean {
        return if (style==homeRepository.style)
            false
        else {
            homeRepository.style = style
            selectStyleState.value = style
            true
        }
    }
}
