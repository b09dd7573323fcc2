/*
 * Holds one design file record and turns its fields into display text: the file type, its size in
 * megabytes, a month-and-day date and an icon resource. getTypeAndSize and getFileIcon both build
 * on getFileTypeT, so a change there changes the type label and the icon together.
 */
package cn.com.welvetra.api.model

import android.text.TextUtils
import cn.com.welvetra.R
import cn.com.welvetra.ext.twoDecimal
import org.json.JSONObject

data class DesignDataBean(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val params: JSONObject?,
    val id: Int?,
    val corpId: Int?,
    val bprojectId: Int?,
    val fileType: String?,
    val fileSize: String?,
    val name: String?,
    val path: String?,
    val userId: String?,
    val userName: String?,
    val processName: String?,
    val corpName: String?,
    val serviceContent: String?,
    val projectType: String?,
    val projectStage: String?,
    val projectNode: String?,
    val infoGroup: String?,
    val title: String?,
    val projectId: String?,
    val ownerId: String?
) {
    // File size is in bytes; shown in MB with two decimals
    fun getTypeAndSize(): String {
        // A null fileSize gives the "- -" placeholder; for example, "2097152" bytes becomes
        // 2097152 / 1024 / 1024 = 2.0 before twoDecimal formats it.
        val fileSizeString =
            fileSize?.let { (fileSize.toFloat() / 1024 / 1024).toString().twoDecimal() } ?: "- -"
        return getFileTypeT() + " " + fileSizeString + "MB"
    }

    // Falls back to the extension of the path when no file type is given
    fun getFileTypeT(): String? {
        return if (!TextUtils.isEmpty(fileType)) {
            fileType
        } else {
            if (!TextUtils.isEmpty(path)) {
                // Only the text after the last dot is kept and uppercased, so "plans/floor.pdf"
                // gives "PDF".
                path?.split(".")?.let {
                    it[it.size - 1].uppercase()
                } ?: "- -"
            } else {
                "- -"
            }
        }
    }

    fun getFileIcon(): Int {
        // Uppercased again because an explicit fileType is returned as given, so "pdf" still
        // matches; the placeholder and any other type get the launcher icon.
        return when (getFileTypeT()?.uppercase()) {
            "PDF" -> R.mipmap.icon_file_type_pdf
            "DWG" -> R.mipmap.icon_file_type_dwg
            "XLS" -> R.mipmap.icon_file_type_xls
            "DOCX" -> R.mipmap.icon_file_docx
            "SKP" -> R.mipmap.icon_file_type_skp
            else -> R.mipmap.ic_launcher
        }
    }

    // Formats the date part of createTime as month and day
    fun getShowDate(): String {
        return createTime?.let {
            kotlin.runCatching {
                // The part before the first space is split on "-", with the second and third
                // pieces used as month and day. runCatching turns a string too short to index into
                // null, which gives the placeholder.
                val time = it.split(" ")[0].split("-")
                time[1] + "月" + time[2] + "日"
            }.getOrNull()
        } ?: "- -"
    }
}
