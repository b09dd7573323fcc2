/*
 * Sets the shared sheet type to Picture, then opens the bottom sheet.
 */
package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 显示图片选项底部面板
 */
internal class PictureSheetClick(private val sheetType: MutableState<SheetType>,
                        private val scope: CoroutineScope,
                        private val sheetState: ModalBottomSheetState){
    operator fun invoke(){
        // Set before show() is launched, so the type is already Picture when the sheet starts to
        // open.
        sheetType.value = SheetType.Picture
        scope.launch {
            sheetState.show()
        }
    }
}
