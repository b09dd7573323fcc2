/*
 * Hides the bottom sheet; hide() suspends, so it runs in a coroutine launched in the given scope
 * and invoke returns at once.
 */
package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 底部面板隐藏点击事件的处理
 */
class HideSheetClick(private val scope: CoroutineScope,
                     private val sheetState: ModalBottomSheetState){
    operator fun invoke(){
        scope.launch {
            sheetState.hide()
        }
    }
}
