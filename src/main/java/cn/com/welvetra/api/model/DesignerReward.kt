package cn.com.welvetra.api.model

/**
 * Holds one designer award with its name, awarding organisation and year; as a plain class, two
 * instances are compared by identity.
 */
class DesignerReward(
    val chooseDesignerId: Int,
    val corpId: Any?,
    val createBy: String,
    val createTime: Any?,
    val id: Int,
    val remark: Any?,
    val rewardName: String,
    val rewardOrgName: String,
    val rewardYear: String,
    val searchValue: Any?,
    val updateBy: String,
    val updateTime: Any?,
    val userId: Any?
)
