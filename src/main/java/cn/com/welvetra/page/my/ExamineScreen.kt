/*
 * Shows the approval list as a pull-to-refresh, paged column of member rows under a top bar with a
 * back button that calls onClose. The paged flow comes from the Hilt-provided ExamineViewModel and
 * is collected into lazy paging items, which LazyPullRefreshColum renders one member at a time.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.page.my.vm.ExamineViewModel
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.stringShowValue

/**
 * 审批列表
 */
@Composable
fun ExamineScreen(
    model: ExamineViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Collecting here ties the paging flow to this composition, so rows recompose as pages load or
    // refresh.
    val examineList = model.examineList.collectAsLazyPagingItems()
    Column {
        TopBarWithBack(
            title = stringResource(id = R.string.title_examine),
            onBack = { onClose() }
        )
        // The row index is ignored; each row is built only from the member.
        LazyPullRefreshColum(lazyPagingItems = examineList,){ _, member ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // Every shown field goes through stringShowValue, and two spaces separate name
                // from project role on the first line.
                Text(text = "${stringShowValue(member.name)}  ${stringShowValue(member.projectRole)}", color = black33, fontSize = 14.sp)
                Text(text = stringShowValue(member.phone), color = grayAA, fontSize = 12.sp)
                Text(text = stringShowValue(member.dutyDesc), color = grayAA, fontSize = 12.sp)
            }
        }
    }

}
