/*
 * Declares the pay list destination with a fixed, argument-free route string.
 */
package cn.com.welvetra.destination

object PayListDestination : JiageDestination {

    override val route: String
        get() = "pay_list"
}
