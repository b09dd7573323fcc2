/*
 * A background entry in JCorpHomepage.backagroundList, linked by homepageId and corpId.
 */
package cn.com.welvetra.api.model

class JCorpHomepageBackaground(
    val corpId: Int,
    val corpRole: Int,
    val homepageBackaground: String?,
    val homepageId: Int,
    val id: Int
)
