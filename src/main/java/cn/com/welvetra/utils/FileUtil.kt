package cn.com.welvetra.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object FileUtil {

    /**
     * A file uri gives its own path. Any other uri (a content uri from the album or the camera's
     * FileProvider) is copied into the cache directory and the copy's path is returned. A null uri
     * gives "".
     */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        val file = File(context.cacheDir, "upload_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
