/*
 * Builds a collapsing-header screen. A subcomposition first measures the optional app bar and the
 * indicator, then passes their heights to the body, which stacks indicator, content and app bar in
 * one Box. The indicator and content both move by state.indicatorOffset, and a
 * NestedScrollViewConnection built from the same state and headerOffset is attached to the outer
 * Box. The app bar's alpha comes from a derived visibility value, and nestedScrollEffect is
 * launched once with the header offset.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun NestedScrollView(
    modifier: Modifier = Modifier,
    state: NestedScrollState = remember { NestedScrollState() },
    appBar: @Composable (() -> Unit)? = null,
    indicator: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    SubComposeScrollView(appBar, indicator) { indicatorHeight, appBarHeight ->
        val headerOffset = indicatorHeight - appBarHeight
        // Keyed on state and headerOffset, so a change in the measured heights builds a new
        // connection; the lambda converts pixel offsets to Dp with the current density.
        val nestedScrollViewConnection = remember(state, headerOffset) {
            NestedScrollViewConnection(
                state,
                headerOffset,
            ) { offset ->
                with(density) { offset.toDp() }
            }
        }
        val visibility by remember {
            // derivedStateOf recomputes only when the state it reads changes, and the alpha is
            // read inside graphicsLayer.
            derivedStateOf {
                visibilityOf(
                    state,
                    headerOffset.value
                )
            }
        }
        Box(
            modifier = modifier.nestedScroll(nestedScrollViewConnection),
            contentAlignment = Alignment.TopCenter,
        ) {
            Box(
                modifier = Modifier
                    .offset(y = state.indicatorOffset)
                    .scrollable(
                        state = rememberScrollState(),
                        orientation = Orientation.Vertical
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                indicator()
            }
            Box(
                modifier = Modifier.offset(y = indicatorHeight + state.indicatorOffset),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            // Placed last so the app bar is drawn above the indicator and content.
            if (appBar != null) {
                Box(
                    modifier = Modifier.graphicsLayer { alpha = visibility },
                    contentAlignment = Alignment.TopStart,
                ) {
                    appBar()
                }
            }
        }
        // The Unit key starts the effect once and keeps it running while this content stays
        // composed.
        LaunchedEffect(Unit) {
            nestedScrollEffect(
                state,
                density,
                headerOffset.value
            )
        }
    }
}

/**
 * 子合成滚动视图
 * @param appBar 若为空，appBarHeight高度 = 0
 * @param indicator indicatorPlaceable必须：的高度 - appBarHeight高度 >= 0
 * @param content 主体内容
 */
@Composable
private fun SubComposeScrollView(
    appBar: @Composable (() -> Unit)? = null,
    indicator: @Composable () -> Unit,
    content: @Composable (indicatorHeight: Dp, appBarHeight: Dp) -> Unit,
) = SubcomposeLayout { constraints ->
    val appBarPlaceable = appBar?.let { subcompose("appBar", it).first().measure(constraints) }
    // The app bar and indicator are only measured here to get their heights; only the content is
    // placed.
    val indicatorPlaceable = subcompose("indicator", indicator).first().measure(constraints)
    val contentPlaceable = subcompose("content") {
        content(
            indicatorPlaceable.height.toDp(),
            appBarPlaceable?.height?.toDp() ?: 0.dp,
        )
    }.map { it.measure(constraints) }.first()
    // The layout takes its size from the content alone.
    layout(contentPlaceable.width, contentPlaceable.height) { contentPlaceable.placeRelative(0, 0) }
}
