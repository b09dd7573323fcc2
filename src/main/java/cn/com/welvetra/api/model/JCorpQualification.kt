/*
 * Holds a company's qualification data: service price range, brands, business categories and
 * regions, contract file paths, and qualification details. It also holds three discount groups
 * (jiage, mendian, zuidi), each with a value, a description and a type. Two invoice groups
 * (pupiao, zhuanpiao) each carry a flag and two amount strings.
 */
package cn.com.welvetra.api.model

/**
 * Every field is nullable and read-only. The discounts here are Double and the prices Int, while
 * JCorpHomepage keeps the same kinds of values as String.
 */
class JCorpQualification(
    val baojiaJson: String?,
    val brandList: List<JBrand>?,
    val businessCategoryList: List<BusinessCategory>?,
    val businessRegion: String?,
    val businessRegionType: String?,
    val contractHeadPath: String?,
    val contractPath: String?,
    val contractPricePath: String?,
    val contractSignPath: String?,
    val contractType: Int?,  //收费类型 0 设计服务费   1 施工服务费
    val corpId: Int?,
    val corpStatus: Int?,
    val createBy: String?,
    val createTime: String?,
    val designContractUploadType: String?,
    val hasTax: Int?,
    val id: Int?,
    val jiageDiscount: Double?,
    val jiageDiscountDesc: String?,
    val jiageDiscountType: String?,
    val mendianDiscount: Double?,
    val mendianDiscountDesc: String?,
    val mendianDiscountType: String?,
    val priceMax: Int?,
    val priceMin: Int?,
    val pupiao: Int?,
    val pupiaoPiaomian: String?,
    val pupiaoShishou: String?,
    val qualificationDetailList: List<JQualificationDetail>?,
    val servicePriceDesc: String?,
    val updateBy: String?,
    val updateTime: String?,
    val zhuanpiao: Int?,
    val zhuanpiaoPiaomian: String?,
    val zhuanpiaoShishou: String?,
    val zuidiDiscount: Double?,
    val zuidiDiscountDesc: String?,
    val zuidiDiscountType: String?
)
