package cn.com.welvetra.api.model

/**
 * 公司关联的商家自定义标签
 */
class JCorpBusinessCategoryData
