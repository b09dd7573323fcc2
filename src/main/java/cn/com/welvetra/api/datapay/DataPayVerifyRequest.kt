package cn.com.welvetra.api.datapay

/**
 * Name and ID number to check against each other.
 */
class DataPayVerifyRequest(val name: String, val idcard_number: String)
