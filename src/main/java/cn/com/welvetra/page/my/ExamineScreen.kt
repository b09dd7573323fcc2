package cn.com.welvetra.page.my

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.page.my.vm.ExamineViewModel
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.TopBarWithBack

/**
 * 审批列表
 */
@Composable
fun ExamineScreen(
    model: ExamineViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Collects model.examineList into LazyPagingItems, which load further pages as the column
    // reaches them and are handed to LazyPullRefreshColum below.
    val examineList = model.examineList.collectAsLazyPagingItems()
    Column {
        TopBarWithBack(
            title = stringResource(id = R.string.title_examine),
            onBack = { onClose() }
        )
        LazyPullRefreshColum(lazyPagingItems = examineList,){ _, _ ->

        }
    }

}
