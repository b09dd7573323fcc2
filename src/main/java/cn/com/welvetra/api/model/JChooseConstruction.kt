/*
 * Holds one record of company, team and pricing details as read-only values, with nested lists of
 * BusinessCategory, ConstructionTeam and JWorks entries beside flat text and numeric fields.
 */
package cn.com.welvetra.api.model

/**
 * The three nested lists are non-null, but pictureUrlList may be null, so only it needs a null
 * check before iteration. Counts and scores such as completionCaseCount and commentScore are
 * strings and must be parsed before any arithmetic. priceMin and priceMax may each be null on its
 * own.
 */
class JChooseConstruction(
    val avatar: String?,
    val businessCategoryList: List<BusinessCategory>,
    val businessCategoryNames: String,
    val certification: String,
    val chatPermitStatus: Int,
    val chooseType: String,
    val commentScore: String?,
    val companyBrief: String,
    val companyName: String,
    val completionCaseCount: String,
    val constructionTeamList: List<ConstructionTeam>,
    val constructionType: String?,
    val corpId: String?,
    val corpName: String?,
    val corpProfile: String?,
    val corpRole: Int,
    val createBy: String,
    val createTime: String,
    val hasFollow: Int,
    val hasSelect: Int?,
    val id: Int,
    val inchargePersonName: String,
    val jworksList: List<JWorks>,
    val label: String,
    val logline: String?,
    val managementPhilosophy: String,
    val name: String,
    val openStatus: Int,
    val pictureUrlList: List<String>?,
    val positionLevel: String?,
    val priceMax: Int?,
    val priceMin: Int?,
    val priceMode: String?,
    val projectExperience: String,
    val qualification: String,
    val region: String,
    val remark: String?,
    val representativeCase: String,
    val scanFile: String?,
    val searchValue: String?,
    val specializeType: String,
    val teamSize: Int,
    val updateBy: String,
    val updateTime: String,
    val userId: Int,
    val worksIds: String
)
