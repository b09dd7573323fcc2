package com.jalriza.imageViewer.gallery

import androidx.compose.runtime.Composable

// Empty default content
internal val defaultGalleryHeader: @Composable (Int) -> Unit = { }
