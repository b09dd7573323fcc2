/*
 * Defines the five bottom-tab destinations as a sealed class, so a when expression over them must
 * cover all five or add an else branch. Each tab carries its route and three resource IDs: an
 * unselected icon, a selected icon and a title.
 */
package cn.com.welvetra.destination

import cn.com.welvetra.R

/**
 * All three values are Android resource IDs, not images or text: the two icons are mipmap IDs and
 * name is a string ID, so callers must resolve them through resources before display.
 */
sealed class HomeDestination(
    val icon: Int,
    val iconSelect: Int,
    val name: Int
) : JiageDestination {
    object Home : HomeDestination(
        R.mipmap.tab_home_def, R.mipmap.tab_home_sel,
        R.string.title_home
    ) {
        override val route: String
            get() = "home"
    }

    object Discover :
        HomeDestination(
            R.mipmap.tab_msg_def, R.mipmap.tab_msg_sel, R.string.title_discover
        ) {
        override val route: String
            get() = "discover"
    }

    object Message : HomeDestination(
        R.mipmap.tab_mes_def,
        R.mipmap.tab_mes_sel,
        R.string.title_message
    ) {
        override val route: String
            get() = "message"
    }

    object Cooper : HomeDestination(
        R.mipmap.tab_syn_def,
        R.mipmap.tab_syn_sel,
        R.string.title_cooper
    ) {
        override val route: String
            get() = "cooper"
    }

    object My :
        HomeDestination(
            R.mipmap.tab_my_def, R.mipmap.tab_my_sel, R.string.title_my
        ) {
        override val route: String
            get() = "my"
    }
}
