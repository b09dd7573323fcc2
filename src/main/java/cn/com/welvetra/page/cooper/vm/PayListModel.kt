/*
 * Exposes a paged pay list and sets the repository's date range, turning a year and month into
 * start and end date strings.
 */
package cn.com.welvetra.page.cooper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.PayBean
import cn.com.welvetra.ext.isBigMonth
import cn.com.welvetra.ext.isLeapYear
import cn.com.welvetra.page.cooper.repository.PayListRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class PayListModel @Inject constructor(
    val repository: PayListRepository
) : ViewModel() {
    val payList: Flow<PagingData<PayBean>> = repository.getPayList().flow.cachedIn(viewModelScope)

    /**
     * This only writes the repository fields and does not refresh payList. Numbers are not
     * zero-padded: month 4, where isBigMonth is false, gives "y-4-01" to "y-4-30". Month 2 gives
     * day 29 only when isLeapYear is true.
     */
    fun updateParams(year: Int, month: Int) {
        repository.startDate = "$year-$month-01"
        // last day of the given month
        val day = if (month.isBigMonth()) {
            31
        } else if (month == 2 && year.isLeapYear()) {
            29
        } else if (month == 2 && !year.isLeapYear()) {
            28
        } else {
            30
        }
        repository.endDate = "$year-$month-$day"
    }

}
