// Stand-in for the any_pop dialog library (com.melody.dialog.any_pop), which no registry serves: a
// Compose dialog that places its content at one edge of the screen.
package com.melody.dialog.any_pop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

enum class DirectionState { TOP, LEFT, RIGHT, BOTTOM, NONE }

class AnyPopDialogProperties(
    val direction: DirectionState,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)

@Composable
fun AnyPopDialog(
    modifier: Modifier = Modifier,
    properties: AnyPopDialogProperties,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The dialog fills the screen; a tap on the area around the content counts as outside.
        Box(
            Modifier
                .fillMaxSize()
                .clickable(remember { MutableInteractionSource() }, null) {
                    if (properties.dismissOnClickOutside) onDismiss()
                },
            contentAlignment = when (properties.direction) {
                DirectionState.TOP -> Alignment.TopCenter
                DirectionState.LEFT -> Alignment.CenterStart
                DirectionState.RIGHT -> Alignment.CenterEnd
                DirectionState.BOTTOM -> Alignment.BottomCenter
                DirectionState.NONE -> Alignment.Center
            },
        ) {
            // Taps on the content itself are consumed here so they don't dismiss.
            Box(modifier.clickable(remember { MutableInteractionSource() }, null) {}) { content() }
        }
    }
}
