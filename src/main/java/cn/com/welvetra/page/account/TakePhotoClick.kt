/*
 * Hides the bottom sheet and calls takePhoto on the photo component, which Lazy creates on first
 * access.
 */
package cn.com.welvetra.page.account

import androidx.compose.material.ModalBottomSheetState
import cn.com.welvetra.gallery.PhotoComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 拍照点击事件的处理
 */
class TakePhotoClick(private val scope: CoroutineScope,
                     private val sheetState: ModalBottomSheetState,
                     private val mediaAction: Lazy<PhotoComponent>) {
    operator fun invoke(){
        scope.launch {
            sheetState.hide()
        }
        // Runs right after launching the hide, without waiting for the sheet to finish closing.
        mediaAction.value.takePhoto()
    }
}
