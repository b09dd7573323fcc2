package cn.com.welvetra.api.model

/**
 * Only id is non-null. Every other field may be missing and must be null-checked.
 */
class JChooseMaterialProduct (
    val chooseMaterialId: Int?, //竞标主表ID
    val corpId: Int?, //公司ID
    val createBy: String?, //创建者
    val createTime: String?, //创建时间
    val id: Int, //ID
    val productName: String?, //产品名称(报价清单名称)
    val productPicture: String?, //详情图(长)
    val productTitle: String?, //产品标题名称(报价清单标题名称)
    val remark: String?,
    val searchValue: String?,
    val updateBy: String?, //更新者
    val updateTime: String?, //更新时间
    val userId: Int? //设计师ID
)
