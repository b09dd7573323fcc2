/*
 * A shop that a company owns, listed in JCorpHomepage.shopList.
 */
package cn.com.welvetra.api.model

class JCorpShop (
    val address: String?,
    val corpId: Int,
    val corpRole: Int,
    val homepageId: Int?,
    val id: Int,
    val name: String?,
    val serialNum: String?,
)
