/*
 * Same fields and defaults as WorkCancelCollectRequest, for adding a collect.
 */
package cn.com.welvetra.api.request

class WorkCollectRequest(val sourceId: Int, val collectType: Int = 2, val bprojectId: String? = null)
