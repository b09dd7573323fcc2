/*
 * Carries the single work id for a work approval request.
 */
package cn.com.welvetra.api.request

class WorkApproveRequest(val workId: Int)
