/*
 * Exposes the repository's paged examine list as a flow cached in viewModelScope, so a later
 * collector, such as a recreated screen, gets the pages already loaded. The cache is dropped when
 * the ViewModel is cleared.
 */
package cn.com.welvetra.page.my.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.AuthorityBean
import cn.com.welvetra.page.my.repository.ExamineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ExamineViewModel @Inject constructor(val repository: ExamineRepository) : ViewModel() {

    val examineList: Flow<PagingData<AuthorityBean>> =
        repository.getExamineList().flow.cachedIn(viewModelScope)

}
