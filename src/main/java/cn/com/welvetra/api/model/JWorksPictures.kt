/*
 * Holds one picture of a work as a URL, tied to that work by workId.
 */
package cn.com.welvetra.api.model

import java.io.Serializable

/**
 * Serializable, with remark, searchValue and updateTime typed Any?.
 */
class JWorksPictures(
    val createBy: String,
    val createTime: String,
    val id: Int,
    val pictureUrl: String,
    val ranking: Int,
    val remark: Any?,
    val searchValue: Any?,
    val updateBy: String,
    val updateTime: Any?,
    val workId: Int
): Serializable
