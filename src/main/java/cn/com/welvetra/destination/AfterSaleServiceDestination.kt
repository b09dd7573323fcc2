/*
 * Declares the after-sale service destination with a fixed, argument-free route string.
 */
package cn.com.welvetra.destination

object AfterSaleServiceDestination: JiageDestination {
    override val route: String
        get() = "after_sale_service"
}
