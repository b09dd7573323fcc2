/*
 * Lazy-list item composable with an empty body, so it emits no UI.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.VideoPopUpEmptyItem() {
}
