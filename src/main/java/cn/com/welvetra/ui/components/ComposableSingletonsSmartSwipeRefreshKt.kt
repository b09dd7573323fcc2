/*
 * Shares one composable that shows an indeterminate Material circular progress indicator with
 * default styling.
 */
package cn.com.welvetra.ui.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSmartSwipeRefreshKt {
    internal val lambda_1: @Composable () -> Unit =
        { CircularProgressIndicator() }
}
