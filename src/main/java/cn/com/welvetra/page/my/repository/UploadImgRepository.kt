/*
 * Uploads a local image to OSS and returns its URL.
 */
package cn.com.welvetra.page.my.repository

import android.content.Context
import android.net.Uri
import cn.com.welvetra.oss.OssClientService
import cn.com.welvetra.repository.BaseRepository
import cn.com.welvetra.utils.FileUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The application context is used so that this repository does not hold a screen's context.
 */
class UploadImgRepository  @Inject constructor(
    private val ossClientService: OssClientService,
    @ApplicationContext private val context: Context
): BaseRepository() {

    /**
     * 将 uri 对应的本地图片上传到 OSS，返回图片地址
     */
    fun updateImgUrl(uri: Uri):String{
        // Resolves the content uri to a file path, because the OSS upload takes a path, not a uri.
        val imagePath =  FileUtil.getFileAbsolutePath(context, uri)
        println("getRealPathFromURI:$imagePath")
        // Runs on the caller's thread, since nothing here switches dispatcher. Any exception goes
        // straight to the caller.
        val imageUrl = ossClientService.uploadImage(imagePath)
        println("imageUrl:$imageUrl")
        return imageUrl
    }
}
