package com.jalriza.imageViewer.gallery

import androidx.compose.runtime.Composable
import com.jalriza.imageViewer.viewer.ImageViewerState

// Default gallery item: shows the viewer without any decoration
internal val defaultGalleryItem: @Composable (Int, ImageViewerState, @Composable () -> Unit) -> Unit =
    { _, _, viewer -> viewer() }

// Empty default content
internal val defaultGalleryHeader: @Composable (Int) -> Unit = { }

// Empty default content
internal val defaultGalleryFooter: @Composable (Int) -> Unit = { }
