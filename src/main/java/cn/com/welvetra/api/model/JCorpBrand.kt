/*
 * Holds one company brand record with trademark and qualification details, tied by integer IDs to
 * a company, shop and certifying user.
 */
package cn.com.welvetra.api.model

class JCorpBrand (
    val brandName: String,
    val brandQualification: String,
    val brandType: Int, //商标类别（平台 TLA）
    val certificationUserId: Int, //认证用户ID
    val corpId: Int, //公司ID
    val corpRole: Int, //公司性质（0：供应商，1：设计师，2：委托商）
    val homepageId: Int, //商铺ID（平台 TLA）
    val id: Int,
    val qualificationId: Int, //商标资质ID
    val homepageLogo: String,
    val homepageName: String,
    val trademarkNum: String,
    val trademarkRegistrant: String
)
