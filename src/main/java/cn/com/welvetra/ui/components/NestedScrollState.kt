package cn.com.welvetra.ui.components

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Offset of the header of a NestedScrollView: 0 when fully shown, -headerOffset when collapsed.
 * Scroll deltas (px) are queued by updateOffsetDelta and applied by nestedScrollEffect, which
 * knows the density.
 */
class NestedScrollState {
    var indicatorOffset: Dp by mutableStateOf(0.dp)
    private val offsetDelta = MutableSharedFlow<Float>(extraBufferCapacity = Int.MAX_VALUE)
    val offsetDeltaFlow: Flow<Float> = offsetDelta
    private val mutex = MutatorMutex()

    fun updateOffsetDelta(delta: Float) {
        offsetDelta.tryEmit(delta)
    }

    suspend fun snapToOffset(offset: Dp) {
        mutex.mutate(MutatePriority.UserInput) { indicatorOffset = offset }
    }

    suspend fun animateToOffset(offset: Dp) {
        mutex.mutate {
            animate(indicatorOffset.value, offset.value) { value, _ -> indicatorOffset = value.dp }
        }
    }
}

/** Alpha of the app bar: 0 while the header is fully shown, 1 once it is collapsed. */
fun visibilityOf(state: NestedScrollState, headerOffset: Float): Float =
    if (headerOffset <= 0f) 1f else (-state.indicatorOffset.value / headerOffset).coerceIn(0f, 1f)

/** Applies the queued scroll deltas, keeping the offset within -headerOffset..0 (dp). */
suspend fun nestedScrollEffect(state: NestedScrollState, density: Density, headerOffset: Float) {
    state.offsetDeltaFlow.collect { delta ->
        val offset = state.indicatorOffset + with(density) { delta.toDp() }
        state.snapToOffset(offset.coerceIn(-headerOffset.dp, 0.dp))
    }
}
