package cn.com.welvetra.api.datapay

/**
 * image is the ID card photo as Base64.
 */
class IdOcrRequest(val image: String)
