package cn.com.welvetra.ui.components

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.welvetra.R
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the first page of the PDF at path: a local file, or an http(s) URL fetched to a cache file first. */
@Composable
fun PdfPreview(modifier: Modifier, path: String) {
    val context = LocalContext.current
    val file by produceState<File?>(null, path) {
        value = withContext(Dispatchers.IO) {
            if (!path.startsWith("http")) File(path)
            else runCatching {
                File(context.cacheDir, "pdf_${path.hashCode()}.pdf").also { cache ->
                    URL(path).openStream().use { input -> cache.outputStream().use { input.copyTo(it) } }
                }
            }.onFailure { Log.w("PdfPreview", "cannot fetch $path", it) }.getOrNull()
        }
    }
    AndroidView(
        modifier = modifier,
        factory = { LayoutInflater.from(it).inflate(R.layout.layout_pdf_preview, null) },
        update = { view ->
            val pdf = file ?: return@AndroidView
            // A file the platform's renderer cannot open (or a host without one) leaves the preview blank.
            runCatching {
                ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY).let { fd ->
                    runCatching { PdfRenderer(fd) }.onFailure { fd.close() }.getOrThrow()
                }
            }
                .onFailure { Log.w("PdfPreview", "cannot render $pdf", it) }.getOrNull()?.use { renderer ->
                renderer.openPage(0).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    // Pages are transparent where nothing is drawn, so the paper is filled white first.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    view.requireViewById<ImageView>(R.id.pdf_view).setImageBitmap(bitmap)
                }
            }
        }
    )
}
