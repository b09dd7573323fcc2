/*
 * Draws a vertical picker wheel on a LazyColumn. FWheelPickerState owns the list's scroll state
 * and works out which item sits nearest the viewport centre. FVerticalWheelPicker sizes the list
 * to that item plus unfocusedCount neighbours on each side, snaps flings to items and dims every
 * item but the centred one.
 */
package cn.com.welvetra.ui.components.wheel_picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/** Receiver of a wheel item's content. */
interface FWheelPickerContentScope

private object DefaultWheelPickerContentScope : FWheelPickerContentScope

/** State of a wheel: currentIndex is the item in the middle of the wheel. */
class FWheelPickerState(private val initialIndex: Int = 0) {
    internal val lazyListState = LazyListState(firstVisibleItemIndex = initialIndex)

    /**
     * Picks the visible item whose midpoint is closest to the viewport's midpoint. For example,
     * with viewport offsets 0 and 120 the centre is 60, and an item at offset 40 of size 40 has
     * midpoint 60 and distance 0. It falls back to initialIndex when no item is visible.
     */
    val currentIndex: Int by derivedStateOf {
        val info = lazyListState.layoutInfo
        val center = (info.viewportStartOffset + info.viewportEndOffset) / 2
        info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - center) }?.index
            ?: initialIndex
    }
}

@Composable
fun rememberFWheelPickerState(): FWheelPickerState = remember { FWheelPickerState() }

private val itemHeight = 40.dp

/**
 * A vertical wheel of count items that snaps the nearest item to its middle; unfocusedCount items
 * show above and below it, dimmed.
 */
@Composable
fun FVerticalWheelPicker(
    count: Int,
    state: FWheelPickerState = rememberFWheelPickerState(),
    modifier: Modifier = Modifier,
    unfocusedCount: Int = 1,
    content: @Composable FWheelPickerContentScope.(index: Int) -> Unit,
) {
    LazyColumn(
        modifier = modifier.height(itemHeight * (unfocusedCount * 2 + 1)),
        state = state.lazyListState,
        contentPadding = PaddingValues(vertical = itemHeight * unfocusedCount),
        flingBehavior = rememberSnapFlingBehavior(state.lazyListState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(count) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .alpha(if (index == state.currentIndex) 1f else 0.4f),
                contentAlignment = Alignment.Center
            ) {
                DefaultWheelPickerContentScope.content(index)
            }
        }
    }
}
