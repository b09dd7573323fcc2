/*
 * Message content; ownerId and ownerName default to null, while phone and pictures default to
 * empty strings.
 */
package cn.com.welvetra.api.request

class MessageRequest(
    val content: String,
    val ownerId: String? = null,
    val ownerName: String? = null,
    val phone: String = "",
    val pictures: String = ""
)
