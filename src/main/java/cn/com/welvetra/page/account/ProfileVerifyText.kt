/*
 * Composable callback that maps the user's hasRealname value to a localized status label shown in
 * orange at 16sp.
 */
package cn.com.welvetra.page.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import cn.com.welvetra.R
import cn.com.welvetra.api.common.WxUser
import cn.com.welvetra.ui.theme.orange8946

/** Shows whether the user has completed real-name verification. */
internal class ProfileVerifyText(private val user: WxUser) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Only the value 0 picks the not-verified string; any other value, for example 1 or 2,
        // shows the verified string.
        val text = if (user.hasRealname == 0) stringResource(R.string.profiler_not_verify)
        else stringResource(R.string.profiler_has_verify)
        Text(text = text, color = orange8946, fontSize = 16.sp)
    }
}
