/*
 * Holds one collected item and works out a display height-to-width ratio from its work's cover
 * image name, using 0.5 whenever that name is missing or unreadable.
 */
package cn.com.welvetra.api.model

data class JCollect(
    val collectType: Int, //(爷爷级)收藏类型（1，作品、2，图集 3，商品，4，活动横版海报）
    val id: Int,
    val jworks: JWorks?,
    val jworksPicture: List<JWorksPictures>?,
    val ownerId: String?, //(爸爸级)图片来源的人
    val picture: String?, //（儿子级）列表的图片
    val searchValue: String?,
    val sourceId: Int //（孙子级）数据源ID
) {
    //得到高宽比例
    fun getHeightProportion(): Float {
        // Example: a cover image of a__400__800.jpg gives width 400 and height 800, so 2.0.
        return if (jworks?.coverImage != null) {
            val listImg: List<String> = jworks.coverImage.split("__")
            return try {
                println(listImg[2].split(".")[0].toFloat())
                println(listImg[1].toFloat())
                val result: Float =
                    listImg[2].split(".")[0].toFloat() / listImg[1].toFloat() //高除以宽
                result
            } catch (e: Throwable) { //防止图片浏览出错,默认一套横竖比例
                0.5f
            }
        } else {
            0.5f
        }
    }
}
