package cn.com.welvetra.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtil {

    /**
     * True when the calling process is the app's main process, whose name is the package name.
     */
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return (name ?: context.packageName) == context.packageName
    }
}
