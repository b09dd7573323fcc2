/*
 * Sealed set of the two login destinations, one-click and phone login, each with a fixed route.
 */
package cn.com.welvetra.destination

sealed class LoginDestination : JiageDestination {

    //一键登录页面
    object OneClickLogin : LoginDestination() {
        override val route: String
            get() = "oneClickLogin"
    }

    object PhoneLogin : LoginDestination() {
        override val route: String
            get() = "phoneLogin"
    }

}
