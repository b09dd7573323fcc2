/*
 * Holds one brand record; every field may be null.
 */
package cn.com.welvetra.api.model

/**
 * Any? fields carry no checked type, so readers must test or cast them before use.
 */
class JBrand(
    val brandName: String?,
    val brandQualification: String?,
    val brandType: Int?,
    val certificationUserId: Any?,
    val corpId: Int?,
    val corpRole: Int?,
    val createBy: String?,
    val createTime: Any?,
    val homepageId: Any?,
    val homepageLogo: Any?,
    val homepageName: Any?,
    val id: Int?,
    val qualificationId: Any?,
    val trademarkNum: Any?,
    val trademarkRegistrant: Any?,
    val updateBy: String?,
    val updateTime: Any?
)
