/*
 * Cancel-collect payload; collectType defaults to 2 and bprojectId to null.
 */
package cn.com.welvetra.api.request

class WorkCancelCollectRequest(
    val sourceId: Int,
    val collectType: Int = 2,
    val bprojectId: String? = null
)
