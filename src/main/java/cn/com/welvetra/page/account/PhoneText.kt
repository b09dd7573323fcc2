/*
 * Composable callback that draws the phone number as gray 16sp text.
 */
package cn.com.welvetra.page.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import cn.com.welvetra.api.common.WxUser
import cn.com.welvetra.ui.theme.gray77

/** Shows the user's phone number. */
internal class PhoneText(private val user: WxUser) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The user is held as a plain WxUser rather than wrapped in State, unlike the address and
        // birthday texts.
        Text(text = user.phone, color = gray77, fontSize = 16.sp)
    }
}
