/*
 * Wraps Material containers with shared defaults. A modal bottom sheet layout gets back-button
 * handling, and a card gets a white, 8dp-rounded look.
 */
package cn.com.welvetra.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 从底部弹出的窗口
 *
 * @param state 状态
 * @param sheetContent 呈现给用户的内容
 * @param content 底部对话框后面的内容
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JiageBottomSheetLayout(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    scope: CoroutineScope = rememberCoroutineScope(),
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // Opening the sheet means calling show on this same state from the scope. The handler below
    // reads this same state.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = state,
        content = content
    )
    // The handler is enabled only while the sheet is half or fully expanded. There it is composed
    // after the layout and takes back presses before earlier handlers. While hidden, back presses
    // pass through.
    BackHandler(
        enabled = state.currentValue == ModalBottomSheetValue.HalfExpanded
                || state.currentValue == ModalBottomSheetValue.Expanded
    ) {
        // hide is a suspending, animated call, so it is launched in the coroutine scope and not
        // run inside the callback.
        scope.launch { state.hide() }
    }
}

/** White rounded card holding a column of content. */
@Composable
fun JiageCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The content lambda runs in a column scope, so children stack vertically. The caller's
    // modifier applies to the card itself.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = content
    )
}
