/*
 * Draws one help-list row: the title is read from getHelpList() at the given index, and clicking
 * the row calls the detail callback with that index; a padded gray divider follows the row.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cn.com.welvetra.ui.components.BaseSettingBar
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.getHelpList

class HelperScreenQuestionItem(private val onNavigationToDetail: (Int) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within getHelpList(), or the lookup throws.
        val title = getHelpList()[index].title
        // The remember is keyed on both the callback and the index, so the same action object is
        // reused across recompositions until either one changes.
        val onClick = remember(onNavigationToDetail, index) {
            HelperScreenDetailAction(onNavigationToDetail, index)
        }
        BaseSettingBar(title = title, onClick = onClick)
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            color = grayAA
        )
    }

}
