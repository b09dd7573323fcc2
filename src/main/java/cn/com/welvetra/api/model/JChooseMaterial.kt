package cn.com.welvetra.api.model

/**
 * Every field is nullable, so any of them may be absent and must be null-checked. Prices come as
 * Int min/max pairs for each kind: market, platform, activity, discount and product. productPics
 * and productTitles each hold up to three comma-separated values, so split them on commas before
 * use. corpRole and chatPermitStatus are coded Ints whose meanings are listed beside them.
 */
class JChooseMaterial(
    val activityPriceMax: Int?, //活动价格上限
    val activityPriceMin: Int?, //活动价格下限
    val applicableForms: String?, //适用表单
    val avatar: String?, //职员自己的头像(仅限我的公司头像自己的)
    val brands: String?, //品牌
    val businessCategoryList: List<JCorpBusinessCategory>?,
    val businessCategoryNames: String?, //业务分类
    val category: String?, //类别
    val chatPermitStatus: Int?, //会话权限状态 1已申请 -1被拒绝 0待审核 主动发起申请人员未审核时有 request_status
    val commentScore: String?, //评分
    val companyBrief: String?, //公司简介
    val companyName: String?, //公司名称
    val corpId: String?, //列表中点击item的这个，发起会话
    val corpName: String?,
    val corpProfile: String?, //街店家简介
    val corpRole: Int?, //身份(0供应商 1设计师 2委托商)
    val coverImage: String?, //封面
    val createBy: String?,
    val createTime: String?,
    val discount: String?, //折扣文案
    val discountPolicy: String?, //折扣政策
    val discountPriceMax: Int?, //折扣价格上限
    val discountPriceMin: Int?, //折扣价格下限
    val hasFollow: Int?, //当前用户是否已关注
    val hasSelect: Int?, //是否已经选中
    val homepageLogo: String?, //店铺LOGO
    val id: Int?, //ID
    val jiageDiscount: String?, //甲格折扣
    val jworksList: List<JWorks>?,
    val label: String?, //标签
    val logline: String?, //LOGO
    val mainProduct: String?, //主营产品
    val markPriceMax: Int?, //市场价格上限
    val markPriceMin: Int?, //市场价格下限
    val materialProductList: List<JChooseMaterialProduct>?,
    val mendianDiscount: String?, //门店折扣
    val name: String?, //店铺名称
    val openDiscountStatus: Int?, //是否开启折扣
    val pictureUrlList: List<String>?,
    val platformPriceMax: Int?, //平台价格上限
    val platformPriceMin: Int?, //平台价格下限
    val productCount: Int?, //商品数量
    val productPics: String?, //相关图片（多张，逗号隔开(最多3张)
    val productPriceMax: Int?, //价格上限
    val productPriceMin: Int?, //价格下限
    val productTitles: String?, //商品标题（多个，逗号隔开(最多3个)
    val region: String?, //所在地区
    val remark: String?, //备注
    val scanFile: String?, //营业执照
    val searchValue: String?, //搜索key值
    val updateBy: String?,
    val updateTime: String?,
    val userId: Int?,
    val worksIds: String?, //作品IDS
    val zuidiDiscount: String?, //最低折扣
)
