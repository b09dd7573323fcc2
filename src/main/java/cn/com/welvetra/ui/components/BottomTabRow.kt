/*
 * Draws a bottom navigation bar with one item for each destination, in list order, and marks as
 * selected each item whose route equals the current screen's route. A tap only passes that
 * destination to the callback. The highlight moves only once the caller supplies a new
 * currentScreen.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.com.welvetra.destination.HomeDestination
import cn.com.welvetra.ui.theme.black33

/**
 * If no destination in allScreens shares currentScreen's route, no tab is shown as selected.
 */
@Composable
fun BottomTabRow(
    allScreens: List<HomeDestination>,
    onTabSelected: (HomeDestination) -> Unit,
    currentScreen: HomeDestination,
) {

    // The 1dp light gray border is drawn on all four edges of the bar, not only along its top.
    NavigationBar(
        modifier = Modifier
            .wrapContentHeight()
            .border(
                width = 1.dp,
                color = Color.LightGray
            ),
    ) {

        // Routes are compared rather than objects, so two destinations with the same route are
        // both marked selected. Each item's icon resource and label string come from that
        // destination.
        allScreens.forEach { screen ->
            val selected = currentScreen.route == screen.route
            // The indicator is white, so selection shows only through the swapped icon and the
            // black33 label.
            NavigationBarItem(
                selected = selected,
                onClick = { onTabSelected(screen) },
                icon = {
                    Image(
                        painter = painterResource(if (selected) screen.iconSelect else screen.icon),
                        contentDescription = stringResource(screen.name),
                        modifier = Modifier.size(28.dp)
                    )
                },
                label = {
                    Text(
                        text = stringResource(id = screen.name),
                        color = if (selected) black33 else Color.LightGray,
                        fontSize = 10.sp,
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedTextColor = black33,
                    indicatorColor = Color.White,
                    unselectedTextColor = Color.LightGray,
                )
            )
        }
    }
}
