/*
 * View model for the works detail list: the caller sets id and title, and the first read of
 * workDetailList builds a Pager through the repository once, caching its pages in the view model
 * scope.
 */
package cn.com.welvetra.page.corp.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.corp.repositry.WorksDetailListRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class WorksDetailListViewModel @Inject constructor(val repository: WorksDetailListRepository) :
    ViewModel() {

    lateinit var id: String
    lateinit var title: String
    /**
     * Built on the first read, so id and title must both be set first.
     */
    val workDetailList: Flow<PagingData<JWorks>> by lazy {
            // Built only once, so changing id or title after the first read does not rebuild this
            // flow.
            repository.getWorksList(id, title).flow.cachedIn(viewModelScope)
        }
}
