/*
 * Sealed set of three account-related destinations (the account page, name update and real-name
 * authentication), each with a fixed route and no arguments.
 */
package cn.com.welvetra.destination

sealed class ProfilerDestination : JiageDestination {

    object Account : ProfilerDestination() {
        override val route: String
            get() = "account"
    }

    object UpdateName : ProfilerDestination() {
        override val route: String
            get() = "account_update_name"
    }

    object RealNameAuth : ProfilerDestination() {
        override val route: String
            get() = "account_real_name_auth"
    }

}
