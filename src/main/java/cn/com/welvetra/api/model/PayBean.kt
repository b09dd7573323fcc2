package cn.com.welvetra.api.model

/**
 * Every field is nullable; callers must handle any one being absent.
 */
data class PayBean(
    val ret_msg: String?,
    val ret_code: String?,
    val oid_partner: String?,
    val gateway_url: String?,
    val txn_seqno: String?,
    val accp_txno: String?,
    // a payment record's contract, amount and time
    val contractName: String?,
    val payPrice: String?,
    val payTime: String?

)
