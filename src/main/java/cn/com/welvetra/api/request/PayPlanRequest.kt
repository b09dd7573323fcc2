/*
 * Wraps a nullable planId; as a data class it compares by that value.
 */
package cn.com.welvetra.api.request

data class PayPlanRequest(
    val planId: String?
)
