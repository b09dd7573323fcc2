/*
 * Connects a nested-scroll child to a NestedScrollState, so that vertical drags and flings move an
 * offset that reaches at least -height. Upward motion is taken before the child scrolls. Downward
 * motion is taken only from what the child left unconsumed. Flings convert velocity with
 * onFloatToDp and animate the state.
 */
package cn.com.welvetra.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

internal class NestedScrollViewConnection(
    val state: NestedScrollState,
    val height: Dp,
    val onFloatToDp: ((Float) -> Dp)
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (source == NestedScrollSource.Drag && available.y < 0) {
            // The offset can drop until height + indicatorOffset reaches 0.dp. From then on, the
            // child gets the upward drag.
            if (height + state.indicatorOffset > 0.dp) {
                state.updateOffsetDelta(available.y)
                // Returning the full y claims the whole drag, so the child does not scroll on this
                // frame.
                return Offset(0f, available.y)
            }
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (source == NestedScrollSource.Drag) {
            if (available.y > 0) {
                state.updateOffsetDelta(available.y)
                return Offset(0f, available.y)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (available.y < 0) {
            if (state.indicatorOffset + height > 0.dp) {
                val offset = onFloatToDp(available.y)
                // Clamps at -height: with height 56.dp and a converted velocity of -80.dp, the
                // target becomes -56.dp.
                if (offset < -height) {
                    state.animateToOffset(-height)
                } else {
                    state.animateToOffset(offset)
                }
                return available
            }
        }
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Runs only for a downward fling while the offset is not already 0.dp. A non-negative
        // converted value settles it at 0.dp.
        if (available.y > 0 && state.indicatorOffset != 0.dp) {
            val offset = onFloatToDp(available.y)
            if (offset < 0.dp) {
                state.animateToOffset(offset)
            } else {
                state.animateToOffset(0.dp)
            }
        }
        return available
    }
}
