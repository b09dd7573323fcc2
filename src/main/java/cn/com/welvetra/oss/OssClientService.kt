package cn.com.welvetra.oss

/**
 * Uploads a local file to the object store and returns its URL. Both calls block, so call them
 * off the main thread.
 */
interface OssClientService {
    fun uploadImage(path: String): String

    fun uploadPortrait(path: String): String
}
