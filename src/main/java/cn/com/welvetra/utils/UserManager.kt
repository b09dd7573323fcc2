/*
 * Process-wide mutable holder for the current user's data and id.
 */
package cn.com.welvetra.utils

import cn.com.welvetra.api.common.UserData

object UserManager {
    var userData: UserData? = null
    var id = ""
}
