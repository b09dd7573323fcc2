/*
 * Click handler with the same permission-gated call flow as CallPermissionClick. It also closes
 * the service dialog by clearing the shared MutableState flag.
 */
package cn.com.welvetra.page.tabhost

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlin.jvm.internal.Lambda

internal class CallPermissionDialogClick(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val context: Context,
    private val showServiceDialog: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (multiplePermissionsState.allPermissionsGranted) {
            val url = "tel:12345678"
            val intent = Intent(Intent.ACTION_CALL, Uri.parse(url))
            context.startActivity(intent)
        } else {
            multiplePermissionsState.launchMultiplePermissionRequest()
        }
        // This line runs on both branches, so the dialog closes whether the call started or a
        // permission request was launched. Writing the state recomposes any composable that reads
        // it.
        showServiceDialog.value = false
    }

}
