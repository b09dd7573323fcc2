/*
 * Lists the five home tabs in a fixed order, and JvmName keeps the Java facade class named
 * HomeDestinationKt.
 */
@file:JvmName("HomeDestinationKt")

package cn.com.welvetra.destination

val jiageTabRowScreens: List<HomeDestination> = listOf(
    HomeDestination.Home,
    HomeDestination.Discover,
    HomeDestination.Message,
    HomeDestination.Cooper,
    HomeDestination.My
)
