/*
 * Composable callback that draws the birthday as gray 16sp text.
 */
package cn.com.welvetra.page.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

import cn.com.welvetra.ui.theme.gray77

/** Shows the user's birthday. */
internal class BirthdayText(private val birthday: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Reading birthday.value subscribes this composable, so a new birthday string triggers
        // recomposition.
        Text(text = birthday.value, color = gray77, fontSize = 16.sp)
    }
}
