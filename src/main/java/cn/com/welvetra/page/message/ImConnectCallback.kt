/*
 * Logs the outcome of a RongIMClient connection attempt under the tag "rong": the user id on
 * success, the error code's name and value on failure, and the database open status.
 */
package cn.com.welvetra.page.message

import android.util.Log

import io.rong.imlib.RongIMClient

class ImConnectCallback : RongIMClient.ConnectCallback() {

    companion object {
        const val TAG = "rong"
    }

    override fun onSuccess(userId: String?) {
        Log.i(TAG, userId ?: "......")
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
        val s = errorCode?.name ?: ""
        Log.e(TAG, s)
        // When no error code arrives, the name line is empty and this line logs -1.
        Log.e(TAG, "${errorCode?.value ?: -1}")
    }

    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
        val s = status?.name ?: ""
        Log.i(TAG, s)
    }
}
