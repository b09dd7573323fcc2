/*
 * Composable callback that draws the address as gray 16sp text.
 */
package cn.com.welvetra.page.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

import cn.com.welvetra.ui.theme.gray77

/** Shows the user's address. */
internal class AddressText(private val address: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Reading address.value here subscribes this composable to the state, so a changed address
        // recomposes the text.
        Text(text = address.value, color = gray77, fontSize = 16.sp)
    }
}
