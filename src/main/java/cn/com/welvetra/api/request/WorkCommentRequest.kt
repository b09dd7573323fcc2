/*
 * Comment payload pairing the text with a user id and work id.
 */
package cn.com.welvetra.api.request

class WorkCommentRequest(val content: String, val userId: String, val workId: Int)
