/*
 * Nullable fields of one picture record: id, URL, remark and creation time.
 */
package cn.com.welvetra.api.model

data class EngineerPicBean(
    val id: Int?,
    val pictureUrl: String?,
    val remark: String?,
    val createTime: String?
)
