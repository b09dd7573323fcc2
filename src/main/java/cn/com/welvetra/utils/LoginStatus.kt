/*
 * Source-only field annotation whose companion holds login state codes 0 to 3.
 */
package cn.com.welvetra.utils

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class LoginStatus {
    companion object {
        const val UNSPECIFIED = 0

        const val LOGIN_IN = 1

        const val UNLOGIN = 2

        const val EXPIRED = 3
    }
}
