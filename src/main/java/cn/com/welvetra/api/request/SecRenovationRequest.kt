/*
 * Holds one renovation project's address, demands, region, dates and open status as required,
 * non-null, read-only fields.
 */
package cn.com.welvetra.api.request

/**
 * planStartTime and the audit times are plain Strings, so no date format is checked here.
 */
class SecRenovationRequest(
        val createBy: String,
        val createTime: String,
        val designDemand: String,
        val houseSituation: String,
        val id: Int,
        val modificationRegion: String,
        val openStatus: Int,
        val ownerId: String,
        val planStartTime: String,
        val projectAddress: String,
        val projectId: Int,
        val projectName: String,
        val remark: String,
        val searchValue: String,
        val updateBy: String,
        val updateTime: String
)
