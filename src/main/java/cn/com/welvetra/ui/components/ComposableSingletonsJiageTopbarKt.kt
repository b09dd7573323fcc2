/*
 * Supplies an empty row-scoped composable that draws nothing, as one shared lambda instance.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsJiageTopbarKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = { }
}
