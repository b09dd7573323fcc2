/*
 * Carries one evaluation record as a plain value with no behaviour: its rating, text and pictures,
 * its approval and reply counts, and the project, product and user it belongs to.
 */
package cn.com.welvetra.api.request

/**
 * Every property is nullable and defaults to null, so a caller sets only the fields it needs by
 * name, e.g. EvaluateRequest(content = text, star = 4.5f). star is a Float so half-step ratings
 * fit.
 */
class EvaluateRequest(
    val approveCount: Int? = null,    // 点赞次数;<br>
    val content: String? = null,
    val corpId: Int? = null,          // 模块(1:客户,2:施工方,3:监理,4:物业,5:交付设计方,6:供应商, 9服务人员10服务管理人员 19:业主)是int32
    val createBy: String? = null,     // 用户名称是string
    val createTime: String? = null,
    val hasApproved: Boolean? = null, // 当前用户是否已赞 t:已赞;
    val icon: String? = null,         // 头像是string
    val id: Int? = null,              // 是int32
    val memberNickName: String? = null,
    val name: String? = null,         // 工程是string
    val ownerId: String? = null,      // 业主ID或服务项目中的ID是string
    val pics: String? = null,         // 图片地址（默认用半角英文”;”分割）是string
    val productName: String? = null,  // 产品简称
    val projectId: Int? = null,       // 项目ID;<br>
    val projectName: String? = null,  //项目
    val remark: String? = null,
    val replyCount: Int? = null,      //回复数 <br>
    val searchValue: String? = null,
    val star: Float? = null,          //评分（0-5，0.5是半心）
    val updateBy: String? = null,
    val updateTime: String? = null,
    val userId: Int? = null           //用户ID
)
