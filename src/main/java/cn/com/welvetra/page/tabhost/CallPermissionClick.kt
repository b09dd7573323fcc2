/*
 * Click handler for a call action that depends on runtime permissions. When every permission in
 * the given state is granted, it starts an ACTION_CALL intent for a fixed tel: URI; otherwise it
 * launches the permission request.
 */
package cn.com.welvetra.page.tabhost

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlin.jvm.internal.Lambda

internal class CallPermissionClick(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val context: Context
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (multiplePermissionsState.allPermissionsGranted) {
            val url = "tel:12345678"
            val intent = Intent(Intent.ACTION_CALL, Uri.parse(url))
            context.startActivity(intent)
        } else {
            // The call is not made after the request finishes, so the user has to click again once
            // the permissions are granted.
            multiplePermissionsState.launchMultiplePermissionRequest()
        }
    }

}
