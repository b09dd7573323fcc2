package cn.com.welvetra.oss

import android.content.Context
import cn.com.welvetra.utils.serverUrl
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.UUID
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class OssClientServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : OssClientService {

    private val client = OkHttpClient()

    override fun uploadImage(path: String): String = upload(path, "image")

    override fun uploadPortrait(path: String): String = upload(path, "portrait")

    /**
     * PUTs the file's bytes under a new unique key that keeps the file's extension. Returns the
     * "url" the store answers with, or the object's own URL when the answer names none; a failed
     * upload throws IOException.
     */
    private fun upload(path: String, prefix: String): String {
        val file = File(path)
        val key = "$prefix-${UUID.randomUUID()}.${file.extension}"
        val url = "${serverUrl(BASE_URL)}oss/$key"
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        val request = Request.Builder().url(url)
            .put(file.readBytes().toRequestBody(type.toMediaTypeOrNull()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("upload of $path failed: ${response.code}")
            val answer = response.body?.string().orEmpty()
            return runCatching { JSONObject(answer).optString("url") }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: url
        }
    }

    companion object {
        private const val BASE_URL = "https://oss.example/"
    }
}
