package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import cn.com.welvetra.page.account.vm.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择生日点击事件的处理
 */
class BirthdayChosen(private val accountViewModel: AccountViewModel,
                     private val scope: CoroutineScope,
                     private val sheetState: ModalBottomSheetState) {
    operator fun invoke(year: Int, month: Int){
        // Saved unpadded as year-month; for example, 1990 and 3 give "1990-3". No day is kept.
        accountViewModel.updateBirthday("$year-$month")
        scope.launch { sheetState.hide() }
    }
}
