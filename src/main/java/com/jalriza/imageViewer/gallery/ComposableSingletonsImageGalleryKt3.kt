package com.jalriza.imageViewer.gallery

import androidx.compose.runtime.Composable

// Empty default content
internal val defaultGalleryFooter: @Composable (Int) -> Unit = { }
