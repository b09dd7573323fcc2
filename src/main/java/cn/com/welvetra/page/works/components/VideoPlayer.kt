/*
 * Wraps a Media3 PlayerView in a Compose Box and hands the view to the caller through
 * onPlayerViewAvailable, so the caller can attach a player. A play icon is drawn over the view
 * whenever isPlaying is false. A tap reports the current isPlaying value to onVideoClick. When
 * that callback is null, the view does not respond to clicks.
 */
package cn.com.welvetra.page.works.components

import android.content.Context
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import cn.com.welvetra.R

@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    isPlaying: Boolean = false,
    onPlayerViewAvailable: (PlayerView) -> Unit,
    onVideoClick: ((Boolean) -> Unit)? = null
) {
    // Keyed on isPlaying as well as the callback, so a tap passes the current play state; without
    // isPlaying as a key, the lambda would keep reporting the value it captured first.
    val onAction: () -> Unit = remember(onVideoClick, isPlaying) {
        {
            onVideoClick?.invoke(isPlaying)
        }
    }
    val factory = remember(onPlayerViewAvailable) {
        { ctx: Context ->
            PlayerView(ctx).apply {
                // The built-in controls are off, so the overlay icon below is the only on-screen
                // sign of the play state.
                useController = false
                // The callback runs inside the factory, so the caller gets the view as soon as
                // AndroidView creates it, before resizeMode is set on the next line.
                onPlayerViewAvailable(this)
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }
    }

    // 视频播放器
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // 使用 AndroidView 包装 PlayerView
        AndroidView(
            factory = factory, modifier = Modifier
                .fillMaxSize()
                .clickable(
                    enabled = onVideoClick != null,
                    onClick = onAction
                )
        )

        if (!isPlaying) {
            Image(
                painter = painterResource(R.mipmap.icon_play_pause),
                contentDescription = null,
                modifier = Modifier.size(53.dp, 62.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
