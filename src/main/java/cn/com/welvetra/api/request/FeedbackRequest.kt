package cn.com.welvetra.api.request

// 意见反馈
class FeedbackRequest(
    val bprojectId: String, // 项目ID,帐号是项目
    val title: String,
    val corpType: Int = 0,  //角色：1-客户，7-供应商，9-服务人员，10-服务经理，11伙伴管理员，12伙伴
    val status: Int = 0,    //路由：1-APP，2-PC
    val pictures: String = "",  //图片
    val corpRole: Int = 0, //角色：状态，1-待办，2-处理中，3-已完成
    val content: String,
    val phone: String
)
