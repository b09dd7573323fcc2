/*
 * Navigation options lambda that sets launchSingleTop, so repeated navigation does not stack
 * duplicates.
 */
package cn.com.welvetra.page.cooper

import androidx.navigation.NavOptionsBuilder

object SingleTopOptions : (NavOptionsBuilder) -> Unit by {
    it.launchSingleTop = true
}
