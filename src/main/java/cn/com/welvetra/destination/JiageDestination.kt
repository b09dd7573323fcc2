/*
 * Common contract for destinations, in which each one supplies only a route string.
 */
package cn.com.welvetra.destination

interface JiageDestination {
    val route: String
}
