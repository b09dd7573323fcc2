/*
 * Hides the bottom sheet and calls selectImage on the photo component, which Lazy creates on first
 * access.
 */
package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import cn.com.welvetra.gallery.PhotoComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择图片点击事件的处理
 */
class SelectImageClick(private val scope: CoroutineScope,
                       private val sheetState: ModalBottomSheetState,
                       private val mediaAction: Lazy<PhotoComponent>) {
    operator fun invoke(){
        scope.launch {
            sheetState.hide()
        }
        // The hide is launched, not awaited, so selection starts while the sheet is still closing.
        mediaAction.value.selectImage()
    }
}
