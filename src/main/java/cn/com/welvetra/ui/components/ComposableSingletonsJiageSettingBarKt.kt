/*
 * Keeps an empty composable content slot as a single shared lambda instance.
 */
package cn.com.welvetra.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsJiageSettingBarKt {
    internal val lambda_1: @Composable () -> Unit = { }
}
