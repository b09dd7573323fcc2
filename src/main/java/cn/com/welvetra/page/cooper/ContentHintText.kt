package cn.com.welvetra.page.cooper

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.ui.components.EditableUserInputState
import cn.com.welvetra.ui.theme.grayAA

private class ContentHintText(
    private val contentInputState: EditableUserInputState,
) {
    @Composable
    fun Content() {
        // Shows the hint in grayAA at 12sp with zero padding on all sides. OtherHintText uses
        // identical styling, so change both together.
        Text(
            text = contentInputState.hint,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            color = grayAA,
            fontSize = 12.sp
        )
    }
}
