package com.jalriza.imageViewer.viewer

/** State of one image viewer shown in a gallery page; handed to the gallery item decorations. */
class ImageViewerState
