/*
 * Three small Compose building blocks that stack content vertically and center it horizontally: a
 * round avatar above a one-line name, two 14sp texts one above the other, and a generic container
 * with top and bottom slots. The two clickable blocks turn clicks on only when an onClick lambda
 * is given. Colors come from the app theme.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayBB
import cn.com.welvetra.ui.theme.orange8946
import coil.compose.AsyncImage
import coil.request.ImageRequest

// 头像 + 名称；border 放在 clip 之前，边框不会被裁剪
@Composable
fun HeaderWithName(
    imageUrl: String,
    name: String,
    selected:Boolean = false, // 是否被圈圈包围
    onClick : (()->Unit)? = null
) {
    // The whole column, avatar and name together, is the touch target. With onClick null,
    // clickable is disabled, so there is no click handling and no ripple.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        //====================================================
        // 图片加载
        //====================================================
        val context = LocalContext.current
        // The request is rebuilt on each recomposition rather than remembered. Crossfade fades the
        // image in once it has loaded instead of swapping it in at once.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true) // ✅ 开启淡入淡出效果
            .build()

        // When not selected, the border has width 0, so nothing is drawn. When selected, the 3dp
        // ring is drawn inside the same 44dp box, on top of the outer edge of the picture. The
        // gray background shows through while the image loads or when it has transparent areas.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp) // 边框画在 44dp 的外边缘，不会被裁剪
                .border(
                    width = if (selected) 3.dp else 0.dp,
                    color = if (selected) orange8946 else Color.Unspecified,
                    shape = CircleShape
                ) // 先画边框
                .clip(CircleShape) // 再裁剪图片
                .background(grayBB),               // 圆形背景
            contentScale = ContentScale.Crop,
        )

        //====================================================
        // 名称显示
        //====================================================
        val showName = if (name.isEmpty()) "- -" else name
        // An empty name shows "- -". The text is capped at 50dp on a single line without wrapping
        // and with Clip overflow, so a long name is cut off hard at 50dp instead of getting an
        // ellipsis.
        Text(
            text = showName,
            modifier = Modifier
                .wrapContentSize()
                .widthIn(min = 0.dp, max = 50.dp),
            color = black33,
            fontSize = 12.sp,
            overflow = TextOverflow.Clip,
            softWrap = false,
            maxLines = 1,
        )
    }
}

@Composable
fun TextWithBottom(
    text:String,
    bottom: String,
    modifier:Modifier = Modifier
){
    // The caller's modifier comes first, then wrapContentSize, so the column shrinks to fit its
    // two texts.
    Column(
        modifier = modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = text, color = black33, fontSize = 14.sp
        )
        Text(
            text = bottom, modifier = Modifier.padding(top = 4.dp),
            color = black33, fontSize = 14.sp
        )
    }
}

@Composable
fun TopBottomComponent(
    modifier: Modifier = Modifier,
    topContent : @Composable () -> Unit,
    bottomContent : @Composable () -> Unit,
    onClick: (() -> Unit)? = null
){
    // The interaction source is remembered so it survives recomposition. Setting indication to
    // null removes the ripple, and clicks are disabled when onClick is null.
    Column(
        modifier = modifier
            .wrapContentSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // 禁用点击波纹效果
                enabled = onClick != null
            ) {
                onClick?.invoke()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        topContent()
        // This fixed 5dp gap always separates the two slots.
        Spacer(modifier = Modifier.height(5.dp))
        bottomContent()
    }
}
