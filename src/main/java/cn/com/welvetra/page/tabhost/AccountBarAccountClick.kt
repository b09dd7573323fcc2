/*
 * Click handler that passes the fixed route string "account_graph" to the navigation callback it
 * was built with.
 */
package cn.com.welvetra.page.tabhost

import kotlin.jvm.internal.Lambda

internal class AccountBarAccountClick(private val onNavigationClick: (String) -> Unit) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onNavigationClick("account_graph")
    }

}
