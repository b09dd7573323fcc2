/*
 * Body sent by signContract; every field defaults to an empty string.
 */
package cn.com.welvetra.api.request

data class SignRequest(
    var agendaId: String = "",
    var smsCode: String = "",
    var uuid: String = "",
    var contractId: String = ""
)
