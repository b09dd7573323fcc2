package cn.com.welvetra.api.request

/**
 * All seventeen fields are required and non-null. The listing inside shows their shape, with zero
 * for each number and blank for each string.
 */
class EvaluationReplyRequest(
    /**
     * approveCount : 0
     * commentId : 0
     * content :
     * corpId : 0
     * createBy :
     * createTime :
     * icon :
     * id : 0
     * name :
     * nickName :
     * ownerId :
     * pics :
     * remark :
     * searchValue :
     * updateBy :
     * updateTime :
     * userId : 0
     */

    val approveCount: Int,
    val commentId: Int,
    val content: String,
    val corpId: Int,
    val createBy: String,
    val createTime: String,
    val icon: String,
    val id: Int,
    val name: String,
    val nickName: String,
    val ownerId: String,
    val pics: String,
    val remark: String,
    val searchValue: String,
    val updateBy: String,
    val updateTime: String,
    val userId: Int
)
