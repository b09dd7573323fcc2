/*
 * Fills a lazy-list footer slot with DefaultPagingFooter, using that composable's default
 * arguments.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.welvetra.ui.components.DefaultPagingFooter

@Composable
fun LazyItemScope.VideoPopUpFooter() {
    DefaultPagingFooter()
}
