package cn.com.welvetra.api.datapay

/**
 * DataPay's envelope: code "1" means success, any other code comes with a message.
 * data is absent (null) when the call failed, whatever T says.
 */
class BaseDataPayData<T>(
    val code: String,
    val message: String?,
    val data: T
)
