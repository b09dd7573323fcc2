/*
 * Holds one work record as a serializable data class whose fields are mostly nullable, apart from
 * the two integer ids. It derives the cover's height-to-width ratio from the cover image string
 * and repackages selected fields into a ShareWorkContentBean.
 */
package cn.com.welvetra.api.model

import cn.com.welvetra.api.common.SysUser
import java.io.Serializable

/**
 * 作品信息
 */
data class JWorks(
    val album: String?,
    val approveNum: Int?,
    val nickName: String?,
    val auditor: Int?,

    val avatar: String?,
    val category: String?,
    val collectNum: Int?,
    val commentNum: Int?,
    val contributeStatus: Int?,
    val corpId: Int,
    val corpRole: Int?,
    val coverImage: String?,
    val createBy: String?,
    val createTime: String?,
    val creativeType: Int?,
    val designDirector: String?,
    val hasApproved: Int?,
    val hasCollect: Int?,
    val hasFollow: Int?,
    val id: Int,
    val location: String?,
    val playNum: Int?,
    val projectArea: String?,
    val projectName: String?,
    val projectPhotography: String?,
    val projectVideo: String?,
    val publishForefront: Int?,
    val ranking: Int?,
    val rejectReason: String?,
    val shareNum: Int?,
    val softDisplay: String?,
    val spaceDesign: String?,
    val stackStatus: Int?,
    val status: Int?,
    val style: String?,
    val sysUser: SysUser?,
    val timeMilli: Long?,
    val title: String?,
    val content: String?,
    val type: Int?,
    val typeList: List<Int>?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: Int?,
    val video: String?,
    val videoBrief: String?,
    val workPictureList: List<JWorksPictures>?,
    val worksUnionCorpList: List<JWorksUnionCorp>?
) : Serializable {

    /**
     * 返回封面高宽比例
     */
    fun getHeightProportion(): Float {
        if (coverImage != null) {
            // Splits on double underscores, e.g. "a__400__300.jpg" becomes ["a", "400",
            // "300.jpg"], giving 300 / 400 = 0.75.
            val coverImage = coverImage.split("__")
            // Because runCatching is inline, the return inside exits the function; a missing
            // segment or a non-numeric part is caught instead, and execution falls through to the
            // default.
            runCatching {
                return (coverImage[2].split(".")[0]).toFloat() / coverImage[1].toFloat()
            }
        }
        // Fallback when there is no cover or its name cannot be parsed.
        return 0.5f
    }

    /**
     * Each flag becomes true only when it equals 1, so null or any other value gives false.
     */
    fun toMessageContent(): ShareWorkContentBean {
        return ShareWorkContentBean(
            coverImage, id, avatar, workPictureList,
            hasApproved == 1, hasCollect == 1, hasFollow == 1, projectName, video, type
        )
    }
}
