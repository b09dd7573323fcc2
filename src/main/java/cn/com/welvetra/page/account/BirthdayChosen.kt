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
    operator fun invoke(month: Int, day: Int){
        // Saved unpadded as month-day; for example, 3 and 5 give "3-5". No year is kept.
        accountViewModel.updateBirthday("$month-$day")
        scope.launch { sheetState.hide() }
    }
}
