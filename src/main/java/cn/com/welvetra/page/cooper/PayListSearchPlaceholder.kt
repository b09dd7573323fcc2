/*
 * A placeholder composable that shows the input state's hint as small gray 12sp text. The padding
 * is zero on all four sides, so the text adds no spacing of its own around the hint.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.ui.components.EditableUserInputState
import cn.com.welvetra.ui.theme.grayAA

@Composable
internal fun PayListSearchPlaceholder(searchInputState: EditableUserInputState) {
    Text(
        text = searchInputState.hint,
        modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 0.dp),
        color = grayAA,
        fontSize = 12.sp,
    )
}
