/*
 * Holds fixed inspiration categories and the style options under each, exposed through read-only
 * getters.
 */
package cn.com.welvetra.utils

/**
 * Twelve keys; unlike the map it leaves out "建筑", so it differs from getInspirationCategoryList().
 */
private val inspirationKeyList: List<String> = listOf(
    "公寓",
    "别墅",
    "酒店",
    "民宿",
    "办公",
    "展厅",
    "餐厅",
    "会所",
    "酒吧",
    "亲子",
    "服装",
    "其他"
)
/**
 * mapOf keeps insertion order. Each non-empty style list starts with an empty-string entry, and
 * the last four categories have no styles.
 */
private val inspirationMap: Map<String, List<String>> = mapOf(
    "建筑" to listOf("", "现代", "中式", "法式", "当代", "日式", "其他"),
    "公寓" to listOf("", "混搭", "极简", "轻奢", "东方", "时尚", "度假", "北欧", "日系", "欧美", "工业", "童趣", "其他"),
    "别墅" to listOf("", "混搭", "极简", "轻奢", "东方", "时尚", "度假", "北欧", "日系", "欧美", "工业", "童趣", "其他"),
    "酒店" to listOf("", "混搭", "极简", "轻奢", "东方", "时尚", "度假", "北欧", "日系", "欧美", "工业", "童趣", "其他"),
    "民宿" to listOf("", "混搭", "极简", "轻奢", "东方", "时尚", "度假", "北欧", "日系", "欧美", "工业", "童趣", "其他"),
    "办公" to listOf("", "简约", "工业", "东方", "其他"),
    "展厅" to listOf("", "简约", "东方", "时尚", "工业", "其他"),
    "餐厅" to listOf("", "简约", "休闲", "时尚", "浪漫", "静谧", "雅致", "尊贵", "其他"),
    "会所" to listOf("", "混搭", "极简", "轻奢", "东方", "时尚", "度假", "北欧", "日系", "欧美", "工业", "童趣", "其他"),
    "酒吧" to listOf(),
    "亲子" to listOf(),
    "服装" to listOf(),
    "其他" to listOf()
)

/**
 * Builds a new list of the map's 13 keys in declaration order, "建筑" first.
 */
fun getInspirationCategoryList(): List<String> = inspirationMap.keys.toList()
fun getInspirationKeyList(): List<String> = inspirationKeyList
fun getInspirationMap(): Map<String, List<String>> = inspirationMap
