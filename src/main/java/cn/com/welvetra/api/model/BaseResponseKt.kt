/*
 * Treats a response as successful only when its code is exactly 200. JvmName makes Java callers
 * see this function on the class BaseResponseKt.
 */
@file:JvmName("BaseResponseKt")

package cn.com.welvetra.api.model

fun BaseResponse.isSuccess() = code == 200
