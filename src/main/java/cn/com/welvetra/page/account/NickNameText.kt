/*
 * Composable callback that draws the nickname as gray 16sp text from read-only state.
 */
package cn.com.welvetra.page.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp

import cn.com.welvetra.ui.theme.gray77

/** Shows the user's nickname. */
internal class NickNameText(private val nickName: State<String>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The value is read during composition, so an update to the state redraws the text.
        Text(text = nickName.value, color = gray77, fontSize = 16.sp)
    }
}
