/*
 * Click handler that passes the fixed route string "setting_graph" to the navigation callback it
 * was built with.
 */
package cn.com.welvetra.page.tabhost

import kotlin.jvm.internal.Lambda

internal class AccountBarSettingClick(private val onNavigationClick: (String) -> Unit) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onNavigationClick("setting_graph")
    }

}
