package cn.com.welvetra.ui.components

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.welvetra.R
import java.io.File

/** Shows the first page of the PDF file at path. */
@Composable
fun PdfPreview(modifier: Modifier, path: String) {
    AndroidView(
        modifier = modifier,
        factory = { LayoutInflater.from(it).inflate(R.layout.layout_pdf_preview, null) },
        update = { view ->
            val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            PdfRenderer(descriptor).use { renderer ->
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
