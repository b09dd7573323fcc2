/*
 * Same as VideoPopUpFooter, except it passes false as DefaultPagingFooter's first argument.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.welvetra.ui.components.DefaultPagingFooter

@Composable
fun LazyItemScope.VideoPopUpFooterFlagged() {
    DefaultPagingFooter(false)
}
