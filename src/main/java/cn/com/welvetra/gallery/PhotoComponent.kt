/*
 * Takes a photo with the camera or picks an image from the gallery, and reports each outcome
 * through callbacks. Register, called during composition, stores the current context and three
 * activity-result launchers on the single shared instance, and selectImage and takePhoto later use
 * them. takePhoto checks the camera permission, then either launches the camera or requests the
 * permission, and a grant then launches the camera. The camera writes to a cache file whose
 * content URI is kept in photoUri so that the take-picture callback can report it.
 */
package cn.com.welvetra.gallery

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

/**
 * 拍照与相册选图. One shared instance; the screen that composed Register last receives the results.
 */
class PhotoComponent private constructor() {
    private var context: Context? = null
    private var photoUri: Uri? = null
    private var albumLauncher: ManagedActivityResultLauncher<String, Uri?>? = null
    private var takeLauncher: ManagedActivityResultLauncher<Uri, Boolean>? = null
    private var permissionLauncher: ManagedActivityResultLauncher<String, Boolean>? = null

    /**
     * Does nothing until Register has run, because the launcher is null before then.
     */
    fun selectImage() {
        albumLauncher?.launch("image/*")
    }

    /**
     * Asks for the camera permission first when it is not granted yet.
     */
    fun takePhoto() {
        // Returns silently if Register has not yet supplied a context.
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launchCamera(context)
        } else {
            permissionLauncher?.launch(Manifest.permission.CAMERA)
        }
    }

    // The camera writes into a cache file shared through the FileProvider
    private fun launchCamera(context: Context) {
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        // Stored before launching, because the TakePicture result delivers only a success flag and
        // not the URI.
        photoUri = uri
        takeLauncher?.launch(uri)
    }

    @Composable
    fun Register(
        onAlbumResult: (PictureResult) -> Unit,
        onTakeResult: (PictureResult) -> Unit,
        onPermissionResult: (PictureResult) -> Unit
    ) {
        val context = LocalContext.current
        this.context = context
        albumLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onAlbumResult(PictureResult(uri, uri != null))
        }
        takeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onTakeResult(PictureResult(photoUri, success))
        }
        permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                launchCamera(context)
            } else {
                // On denial the camera is not launched, and the permission callback receives a
                // result with no URI and a denial message.
                onPermissionResult(PictureResult(null, false, true, "camera permission denied"))
            }
        }
    }

    companion object {
        private const val AUTHORITY = "cn.com.welvetra.fileprovider"

        val instance: PhotoComponent by lazy { PhotoComponent() }
    }
}
