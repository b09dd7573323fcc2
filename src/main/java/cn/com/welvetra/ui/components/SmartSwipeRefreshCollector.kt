/*
 * Adds each emitted pixel amount to the state's offset, kept between zero and the indicator
 * height.
 */
package cn.com.welvetra.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.FlowCollector

internal class SmartSwipeRefreshCollector(
    private val density: Density,
    private val state: SmartSwipeRefreshState,
    private val height: Dp
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // With offset 30.dp, value 60 px and density 3, the result is 50.dp, then capped at a
        // height of 40.dp.
        val offset = (state.indicatorOffset + with(density) { value.toDp() }).coerceAtLeast(0.dp)
        state.snapToOffset(offset.coerceAtMost(height))
    }
}
