/*
 * Builds Coil image requests that share defaults: one default drawable for placeholder, error and
 * fallback, with disk caching on. The circle variant adds a circular crop, and loadCircle sends a
 * circle-cropped load straight into an ImageView.
 */
package cn.com.welvetra.utils

import android.content.Context
import android.widget.ImageView

import cn.com.welvetra.R

import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

fun getImageRequest(
    context: Context,
    url: String,
    placeholder: Int = R.mipmap.icon_man_default,
    error: Int = R.mipmap.icon_man_default,
    fallback: Int = R.mipmap.icon_man_default
): ImageRequest {
    // The request has no target and is not sent; the caller decides how and where it is loaded.
    return ImageRequest.Builder(context)
        .data(url)
        .placeholder(placeholder)
        .diskCachePolicy(CachePolicy.ENABLED)
        .error(error)
        .fallback(fallback)
        .build()
}

fun getImageCircleRequest(
    context: Context,
    url: String,
    placeholder: Int = R.mipmap.icon_man_default,
    error: Int = R.mipmap.icon_man_default,
    fallback: Int = R.mipmap.icon_man_default
): ImageRequest {
    // Same as getImageRequest, plus a circle crop applied before display.
    return ImageRequest.Builder(context)
        .data(url)
        .placeholder(placeholder)
        .diskCachePolicy(CachePolicy.ENABLED)
        .error(error)
        .fallback(fallback)
        .transformations(CircleCropTransformation())
        .build()
}

fun ImageView.loadCircle(
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: ImageRequest.Builder.() -> Unit = {},
): Disposable {
    // builder runs after data, crop and target are set, so the caller's lambda can override any of
    // them.
    val request = ImageRequest.Builder(context)
        .data(data)
        .transformations(CircleCropTransformation())
        .target(this)
        .apply(builder)
        .build()
    // The load runs asynchronously; the returned Disposable can cancel it.
    return imageLoader.enqueue(request)
}
