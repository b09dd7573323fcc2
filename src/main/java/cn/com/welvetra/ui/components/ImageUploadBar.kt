/*
 * Shows a horizontally scrolling strip of up to nine image thumbnails taken from a view model's
 * list, and lets the user add images through a bottom dialog that offers the camera or the album.
 * Camera and album results are registered with a shared photo component. When a result succeeds
 * and carries a URI, it is passed to the view model's uploadImage. An entry with an empty URL is
 * drawn as a tappable add slot that opens the dialog, while entries with a URL get a close icon
 * that removes them from the list by index. The dialog's visibility is one boolean state, and
 * every dialog option resets it to false.
 */
package cn.com.welvetra.ui.components

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.gallery.PhotoComponent
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.vm.ImageUploadViewModel
import coil.compose.AsyncImage
import com.melody.dialog.any_pop.AnyPopDialog
import com.melody.dialog.any_pop.AnyPopDialogProperties
import com.melody.dialog.any_pop.DirectionState
import kotlin.math.min

/**
 * 图片选择上传视图
 */
@Composable
fun ImageUploadBar(modifier: Modifier, viewModel: ImageUploadViewModel) {
    // Resolved on first access; the result registration below and the dialog's camera and album
    // options all use this same instance.
    val mediaAction by lazy {
        PhotoComponent.instance
    }
    // remember keeps the list reference obtained in the first composition, so later recompositions
    // keep reading from and removing from that same object.
    val imageList = remember {
        // 图片列表
        viewModel.imageList
    }
    // Both result callbacks ignore unsuccessful results and results without a URI; a successful
    // pick or capture goes straight to the view model for upload. Permission results are accepted
    // but do nothing.
    mediaAction.Register(
        onAlbumResult = { picture ->
            if (picture.isSuccess) {
                println("相册内容" + picture.uri)
                picture.uri?.let {
                    viewModel.uploadImage(it)
                }
            }
        },
        onTakeResult = { picture ->
            if (picture.isSuccess) {
                println("拍照内容" + picture.uri)
                picture.uri?.let {
                    viewModel.uploadImage(it)
                }
            }
        },
        onPermissionResult = {}
    )

    // Controls whether the bottom dialog is composed; an add slot sets it to true, and dismissal
    // and each of the three dialog options set it to false.
    val showDialog = remember {
        mutableStateOf(false)
    }
    Column {
        Row(
            modifier = modifier
                .wrapContentWidth()
                .horizontalScroll(rememberScrollState())
        ) {
            // Caps the strip at nine items: with twelve entries only indices 0 to 8 are drawn, and
            // with an empty list nothing appears, not even an add slot.
            for (i in 0 until min(imageList.size, 9)) {
                // The delete lambda is keyed on the list reference and the index, not on the
                // entry, so it removes whatever sits at position i when tapped; for ["a", "b",
                // ""], tapping the close icon of item 1 removes "b" and the add slot shifts to
                // index 1. The add lambda only opens the dialog.
                ImageItem(
                    url = imageList[i],
                    remember(imageList, i) {
                        {
                            // 删除
                            imageList.removeAt(i)
                        }
                    },
                    remember(showDialog) {
                        {
                            // 添加
                            showDialog.value = true
                        }
                    }
                )
                // Added after every item, including the last, so the row ends with 24dp of
                // trailing space.
                Spacer(modifier = Modifier.width(24.dp))
            }
        }

        if (showDialog.value) {
            // 显示弹窗
            AnyPopDialog(
                modifier = Modifier.fillMaxWidth(),
                properties = AnyPopDialogProperties(
                    direction = DirectionState.BOTTOM
                ),
                onDismiss = remember(showDialog) {
                    {
                        // A dismissal reported by the dialog only hides it; no camera or album
                        // action is started.
                        showDialog.value = false
                    }
                },
                content = {
                    Column {
                        // The camera and album options share one 96dp white rounded card, and
                        // equal weights give each of them half its height.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(96.dp)
                                .padding(start = 12.dp, end = 12.dp)
                                .background(Color.White, shape = RoundedCornerShape(5.dp)),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "拍摄",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 5.dp)
                                    .weight(1f)
                                    .clickable {
                                        // Starts the camera through the shared component, then
                                        // hides the dialog; the captured image arrives later
                                        // through the onTakeResult callback registered above.
                                        mediaAction.takePhoto()
                                        showDialog.value = false
                                    },
                                color = black33,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = "相册",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 5.dp)
                                    .weight(1f)
                                    .clickable {
                                        // Opens the album the same way; the chosen image comes
                                        // back through onAlbumResult.
                                        mediaAction.selectImage()
                                        showDialog.value = false
                                    },
                                color = black33,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth()
                        )
                        // A separate 48dp cancel button that only hides the dialog.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .padding(start = 12.dp, end = 12.dp)
                                .background(Color.White, shape = RoundedCornerShape(5.dp))
                                .clickable(
                                    onClick = remember(showDialog) {
                                        {
                                            showDialog.value = false
                                        }
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "取消",
                                color = black33,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            )
        }
    }
}

/**
 * Draws one 75dp cropped thumbnail with a rounded border. An empty URL marks the add slot: tapping
 * it calls add, and no close icon is shown. A non-empty URL ignores taps on the image and shows a
 * close icon in the top-right corner that calls delete.
 */
@Composable
fun ImageItem(url: String, delete: () -> Unit, add: () -> Unit) {
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .size(75.dp)
                .border(0.5.dp, grayAA, shape = RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp))
                .clickable(
                    onClick = remember(url, add) {
                        {
                            // Taps on a loaded image do nothing; only the empty-URL slot reacts.
                            if (TextUtils.isEmpty(url)) {
                                add()
                            }
                        }
                    }
                ),
            contentScale = ContentScale.Crop
        )

        // Because url is a non-null String, only an empty string hides the close icon.
        if (!TextUtils.isEmpty(url)) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopEnd)
                    .clickable(onClick = remember(delete) {
                        {
                            delete()
                        }
                    })
            )
        }
    }
}
