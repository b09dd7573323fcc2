/*
 * Holds a user's id, name and portrait, each defaulting to an empty string.
 */
package cn.com.welvetra.api.request

data class RongyunRegisterRequest(
        val portrait: String = "",
        val userId: String = "",
        val userName: String = ""
)
