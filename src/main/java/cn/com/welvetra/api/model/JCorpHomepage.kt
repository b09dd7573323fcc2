/*
 * Read-only model of a company homepage, usually filled from an API response. The only mutable
 * field is hasFollow, which defaults to 0 and can be changed after the object is built. It ties
 * together the JCorpHomepageBackaground, BusinessCategory, JCorpShop and JChoose* models.
 * getRegion turns the businessRegion JSON string into a short, slash-joined display string. It
 * does this at call time and never stores the result.
 */
package cn.com.welvetra.api.model

import org.json.JSONArray

class JCorpHomepage(
    val approveNum: Int,
    val auditRemark: String?,
    val auditStatus: Int?,
    val backagroundList: List<JCorpHomepageBackaground>?,
    val brandList: Any?,
    val businessAddress: String?,
    val businessCategoryList: List<BusinessCategory>?,
    val businessCategoryNames: String?,
    val businessRegion: String?, // json字符串
    val certificationUserId: Int?,
    val chooseId: Int?,
    val companyBrief: String?,
    val contactEmail: String?,
    val contactLandline: String?,
    val contactName: String?,
    val contactPhone: String?,
    val corpId: String,
    val corpProfile: String,
    val corpRole: Int,
    val corpStatus: Int?,
    val followNum: Int?,
    val hasCollect: Int?,  // 0 未收藏  1 已收藏
    var hasFollow: Int? = 0, //  0 未关注  1 已关注
    val homepageLogo: String?,
    val homepageName: String?,
    val homepageType: Int,
    val id: Int,
    val jchooseConstruction: JChooseConstruction?,
    val jchooseDesigner: JChooseDesigner?,
    val jchooseMaterial: JChooseMaterial?,
    val chooseManage: JChooseConstruction?,
    val jiageDiscount: String?,
    val mendianDiscount: String?,
    val priceDesc: String?,
    val priceMax: String?,
    val priceMin: String?,
    val rewards: String?,
    val shopList: List<JCorpShop>?,
    val socialSecurityNum: Int?,
    val status: Int,
    val style: String?,
    val userId: Int,
    val zuidiDiscount: String?,
    val corpType: Int?,
){

    /**
     *businessRegion: [["370000","山东"],["370100","济南市"],["370102","历下区"]
     */
    fun getRegion(): String? {
        // Stays null only when businessRegion is null. Any non-null input gives a String, which
        // may be empty.
        var ret: String? = null
        if(businessRegion!=null) {
            ret = StringBuilder().apply {
                // Every entry is read before anything is appended, so a parse failure leaves the
                // builder empty. For example, "[]" fails on regions[0] and the method returns "".
                try {
                    JSONArray(businessRegion).let {regions ->
                        JSONArray(
                            regions[0].toString()
                        ).get(1).toString().let { province ->
                            val city = if (regions.length() > 1) {
                                // Each entry is a [code, name] pair that is printed and then
                                // parsed again. Only index 1, the name, is kept, and entries after
                                // the third are ignored.
                                JSONArray(regions[1].toString()).get(1).toString()
                            } else ""
                            val area = if (regions.length() > 2) {
                                JSONArray(regions[2].toString()).get(1).toString()
                            } else ""
                            // Worked example: [["370000","山东"],["370100","济南市"],["370102","历下区"]]
                            // gives "山东/济南市/历下区". With only the first pair it gives "山东".
                            if (province.isNotEmpty()) {
                                append(province)
                            }
                            if (city.isNotEmpty()) {
                                append("/" + city)
                            }
                            if (area.isNotEmpty()) {
                                append("/" + area)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The exception is logged and swallowed, so callers get the partial (empty)
                    // string instead of an exception.
                    println("JCorpHomepage error:${e.message}")
                }
            }.toString()
        }
        return ret    //当地缩写   省/市/县
    }
}
