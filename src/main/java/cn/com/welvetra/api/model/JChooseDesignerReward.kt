package cn.com.welvetra.api.model

/**
 * Not a data class, so equality is by reference. Check the runtime type of the Any? fields before
 * use.
 */
class JChooseDesignerReward (
    val chooseDesignerId: Int, //竞标主表ID
    val corpId: Any?, //公司ID
    val createBy: String, //创建者
    val createTime: Any?, //创建时间
    val id: Int, //主键
    val remark: Any?,
    val rewardName: String, //奖项名称
    val rewardOrgName: String, //发奖机构
    val rewardYear: String, //获奖年份
    val searchValue: Any?,
    val updateBy: String, //更新者
    val updateTime: Any?, //更新时间
    val userId: Any? //设计师ID
)
