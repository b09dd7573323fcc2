/*
 * Measures the refresh indicator first so that its height in dp is known, then draws the indicator
 * one indicator height above the content, with both moved down by the state's offset. A nested
 * scroll connection is built from the state and that height and attached to the wrapper. Offset
 * values from the state's flow are applied through a collector that clamps them, and onRefresh
 * runs while the state reports refreshing.
 */
package cn.com.welvetra.ui.components

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Only the content placeable is placed, so the indicator composed here is used just to read its
 * height and is never drawn; the layout takes the content's size.
 */
@Composable
private fun SubcomposeSmartSwipeRefresh(
    indicator: @Composable () -> Unit,
    content: @Composable (indicatorHeight: Dp) -> Unit
) {
    SubcomposeLayout { constraints ->
        val indicatorPlaceable = subcompose("indicator", indicator)
            .first().measure(constraints)
        // For example, an indicator 120 px tall at density 3 passes 40.dp to content; only the
        // first measurable of each slot is used.
        val contentPlaceable = subcompose("content") { content(indicatorPlaceable.height.toDp()) }
            .map { it.measure(constraints) }.first()
        Log.d("gzz","dp: "+indicatorPlaceable.height.toDp())
        layout(
            width = contentPlaceable.width,
            height = contentPlaceable.height,
            placementBlock = { contentPlaceable.placeRelative(0, 0) }
        )
    }
}

@Composable
fun SmartSwipeRefresh(
    onRefresh: suspend () -> Unit,
    state: SmartSwipeRefreshState = remember { SmartSwipeRefreshState() },
    loadingIndicator: @Composable () -> Unit = { DefaultCircularIndicator() },
    content: @Composable () -> Unit,
) {
    // The indicator is composed twice: once in the hidden measuring slot and once inside the
    // content below.
    SubcomposeSmartSwipeRefresh(
        indicator = loadingIndicator,
        content = { dp ->
            val connection = remember(state, dp) {
                // Keyed on state and dp, so a new connection is created whenever the indicator
                // height changes.
                SmartSwipeRefreshNestedScrollConnection(state, dp)
            }
            Box(Modifier.nestedScroll(connection), contentAlignment = Alignment.TopCenter) {
                // The indicator sits one indicator height above the content and moves with it
                Box(
                    modifier = Modifier.offset(y = -dp + state.indicatorOffset),
                    contentAlignment = Alignment.TopStart
                ) {
                    loadingIndicator()
                }
                // With dp 40 and offset 10, the indicator sits at -30 and the content at 10, so
                // they stay touching.
                Box(
                    Modifier.offset(y = state.indicatorOffset),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
            val density = LocalDensity.current
            LaunchedEffect(
                key1 = density,
                key2 = dp,
                block = {
                    state.indicatorOffsetFlow.collect(SmartSwipeRefreshCollector(density, state, dp))
                }
            )
            LaunchedEffect(
                key1 = state.isRefreshing,
                block = {
                    if (state.isRefreshing) {
                        // A change in isRefreshing restarts this effect, which cancels an
                        // onRefresh call that is still running.
                        onRefresh()
                    }
                }
            )
        }
    )
}
