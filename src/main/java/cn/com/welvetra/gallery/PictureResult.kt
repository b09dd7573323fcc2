/*
 * Holds a picture outcome: optional Uri, success and error flags, and an optional message.
 */
package cn.com.welvetra.gallery

import android.net.Uri

class PictureResult(
    val uri: Uri?,
    val isSuccess: Boolean,
    val isError: Boolean = false,
    val err: String? = null
)
