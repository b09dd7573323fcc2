/*
 * Uploads picked images through the repository on the IO dispatcher and keeps the returned URLs in
 * a Compose-observable list, which getImageListStr joins into one string. Each upload is launched
 * in viewModelScope, and its result is applied to the list when it finishes.
 */
package cn.com.welvetra.ui.vm

import android.net.Uri
import android.text.TextUtils
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.welvetra.page.my.repository.UploadImgRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ImageUploadViewModel @Inject constructor(
    private val uploadImgRepository: UploadImgRepository,
) : ViewModel() {

    /**
     * Starts with one empty entry, which counts toward the nine-entry limit in uploadImage and is
     * skipped by getImageListStr.
     */
    val imageList: SnapshotStateList<String> = mutableStateListOf("")

    fun uploadImage(uri: Uri) {
        viewModelScope.launch {
            // The copy and the upload block, so they run off the main thread
            val imgUrl = withContext(Dispatchers.IO) { uploadImgRepository.updateImgUrl(uri) }
            // 已满 9 项时替换首位，否则追加
            if (imageList.size >= 9) {
                imageList[0] = imgUrl
            } else {
                imageList.add(imgUrl)
            }
        }
    }

    fun getImageListStr(): String {
        val builder = java.lang.StringBuilder()
        for (i in imageList) {
            if (!TextUtils.isEmpty(i)) {
                if (builder.isEmpty()) {
                    builder.append(i)
                } else {
                    // Example: entries "", "a", "b" give "a#b"; the separator goes only before the
                    // second and later non-empty URLs, and a list with no non-empty entries gives
                    // an empty string.
                    builder.append("#$i")
                }
            }
        }
        return builder.toString()
    }
}
