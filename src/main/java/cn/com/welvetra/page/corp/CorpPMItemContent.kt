/*
 * Renders one row of a lazy list from the stored construction teams: the row index selects a team,
 * which goes to PMItem at full width with 16dp side and 8dp vertical padding.
 */
package cn.com.welvetra.page.corp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.com.welvetra.api.model.ConstructionTeam

class CorpPMItemContent(private val teams: List<ConstructionTeam>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until teams.size, since a list lookup outside that range throws.
        val team = teams[index]

        PMItem(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp, vertical = 8.dp),
            team = team
        )
    }
}
