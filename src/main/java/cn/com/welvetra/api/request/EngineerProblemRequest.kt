package cn.com.welvetra.api.request

/**
 * Every field is required and non-null. picture holds several image paths joined by semicolons,
 * and status runs from 1 to 4.
 */
class EngineerProblemRequest(
    val acceptanceItemId: Int,    //验收项目ID
    val acceptanceRegion: String, //验收区域
    val content: String,// 问题描述
    val corpId: Int,  // 模块（1：客户，2：施工方，3：监理，4：物业，5：交付设计方，6：供应商, 9 服务人员10 服务管理人员 19业主 20服务经理）
    val createBy: String, //用户名称
    val createTime: String,
    val id: Int, //	整改项ID	是	int32	0	Y
    val name: String,
    val ownerId: String, //整改ID
    val picture: String,//多个图片地址，分号分割
    val questionType: String, //问题类型
    val remark: String,// 备注
    val result: String,// 治理结果	是	string
    val searchValue: String,
    val status: Int, // 状态,1-已提交，2-治理中,3-治理完成,4-关闭/审批不通过
    val statusMsg: String, // 当前状态描述
    val submitterDeputy: String, //提交人单位
    val submitterId: Int,  //提交人ID
    val submitterName: String, //提交人名称
    val title: String,//问题标题
    val updateBy: String,
    val updateTime: String
)
