/*
 * Pairs an id with a delFlag that stays "1" unless the caller passes another value.
 */
package cn.com.welvetra.api.request

data class CancelAccountRequest(

    val id:String,
    val delFlag:String="1"    ) {
}
