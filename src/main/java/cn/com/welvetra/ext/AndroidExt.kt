/*
 * Context helpers that read the app's version name and find the Activity behind a context.
 */
package cn.com.welvetra.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getVersionName(): String? {
    return packageManager.getPackageInfo(packageName, 0).versionName
}

fun Context.findActivity(): Activity? {
    // Unwraps ContextWrapper layers recursively and returns null if no Activity is reached.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
