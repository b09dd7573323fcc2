/*
 * Verification-code response: a uuid alongside the code and message from BaseResponse.
 */
package cn.com.welvetra.api.model

class VerifyCodeData(
    override val code: Int,
    override val msg: String,
    val uuid: String
) : BaseResponse
