/*
 * Holds one shared work as shown to a viewer: its media, project name and the viewer's approve,
 * collect and follow states.
 */
package cn.com.welvetra.api.model

import java.io.Serializable

/**
 * Serializable lets the whole bean be passed as one object, but this only succeeds if the picture
 * list's element type is serializable too.
 */
data class ShareWorkContentBean (
        val coverImage:String?,
        val id: Int,
        val avatar: String?,
        val workPictureList: List<JWorksPictures>?,
        val hasApproved: Boolean?,
        val hasCollect: Boolean?,
        val hasFollow: Boolean?,
        val projectName: String?,
        val video: String?,
        val type:Int?
): Serializable
