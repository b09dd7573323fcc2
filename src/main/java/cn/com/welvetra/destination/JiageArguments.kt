package cn.com.welvetra.destination

import androidx.navigation.NamedNavArgument

interface JiageArguments {
    // Routes for screens can include arguments
    val arguments: List<NamedNavArgument>
    /**
     * Route pattern carrying placeholders that match the entries in arguments.
     */
    val routeWithArgs: String
}
