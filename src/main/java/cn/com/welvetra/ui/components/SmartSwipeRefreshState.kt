package cn.com.welvetra.ui.components

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Pull-to-refresh state: indicatorOffset is how far the content is pulled down (0..indicator
 * height). Drag deltas (px) go through indicatorOffsetFlow to SmartSwipeRefreshCollector.
 * The owner sets isRefreshing back to false when the refresh is done; the indicator then closes.
 */
class SmartSwipeRefreshState {
    var indicatorOffset: Dp by mutableStateOf(0.dp)
        private set
    private val offsetDelta = MutableSharedFlow<Float>(extraBufferCapacity = Int.MAX_VALUE)
    val indicatorOffsetFlow: Flow<Float> = offsetDelta
    private var refreshingState by mutableStateOf(false)
    private val mutex = MutatorMutex()

    var isRefreshing: Boolean
        get() = refreshingState
        set(value) {
            refreshingState = value
            if (!value) indicatorOffset = 0.dp
        }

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

/** Moves the indicator with drags the content does not use; a release past height starts a refresh. */
class SmartSwipeRefreshNestedScrollConnection(
    val state: SmartSwipeRefreshState,
    val height: Dp
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Pushing up while the indicator is out closes it before the content scrolls.
        if (source == NestedScrollSource.Drag && available.y < 0 && state.indicatorOffset > 0.dp) {
            state.updateOffsetDelta(available.y)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.Drag && available.y > 0 && !state.isRefreshing) {
            state.updateOffsetDelta(available.y / 2)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (state.indicatorOffset > 0.dp && !state.isRefreshing) {
            if (state.indicatorOffset >= height) {
                state.isRefreshing = true
                state.animateToOffset(height)
            } else {
                state.animateToOffset(0.dp)
            }
            return available
        }
        return Velocity.Zero
    }
}

@Composable
fun DefaultCircularIndicator() = ComposableSingletonsSmartSwipeRefreshKt.lambda_1()
