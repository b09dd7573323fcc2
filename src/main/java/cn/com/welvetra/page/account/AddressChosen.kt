/*
 * Handles bottom-sheet actions on the account page: saving a chosen province and city as the
 * address and then hiding the sheet, or only hiding it.
 */
package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import cn.com.welvetra.page.account.vm.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择省市后修改个人地址
 */
class AddressChosen(private val accountViewModel: AccountViewModel,
                    private val scope: CoroutineScope,
                    private val sheetState: ModalBottomSheetState) {
    operator fun invoke(province: String, city: String){
        // The two parts are joined by a hyphen, so "A" and "B" are saved as "A-B".
        accountViewModel.updateAddress("$province-$city")
        scope.launch { sheetState.hide() }
    }
}

/**
 * 关闭底部面板
 */
class DismissClick(private val scope: CoroutineScope,
                   private val sheetState: ModalBottomSheetState){
    operator fun invoke(){
        scope.launch {
            sheetState.hide()
        }
    }
}
