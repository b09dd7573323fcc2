/*
 * Shares lazy-list item contents for paging: lambda_1 draws the default paging footer, lambda_3
 * draws it with false, and lambda_2 draws nothing.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPagingComponentKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        { DefaultPagingFooter() }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = { }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit =
        { DefaultPagingFooter(false) }
}
