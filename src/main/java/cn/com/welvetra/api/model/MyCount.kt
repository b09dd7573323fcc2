package cn.com.welvetra.api.model

/**
 * All three counts are non-nullable Int, unlike the other models' fields.
 */
class MyCount(
    val faceChatNum: Int,//面谈数量
    val collectNum: Int,//我的收藏
    val followNum: Int,//我的关注
)
