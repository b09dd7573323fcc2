package cn.com.welvetra.utils

import android.util.Base64
import java.io.File

object ImageUtil {

    /**
     * The file's bytes as Base64 without line breaks.
     */
    fun imageToBase64(path: String): String =
        Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
}
