/*
 * Exposes the repository's paged collection list as a flow cached in viewModelScope, so a later
 * collector, such as a recreated screen, reuses the pages already loaded. The cache lasts until
 * the ViewModel is cleared.
 */
package cn.com.welvetra.page.my.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.JCollect
import cn.com.welvetra.page.my.repository.CollectionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CollectionViewModel @Inject constructor(repository: CollectionRepository) :
    ViewModel() {

    val collectionList: Flow<PagingData<JCollect>> =
        repository.getCollectionList().flow.cachedIn(viewModelScope)

}
