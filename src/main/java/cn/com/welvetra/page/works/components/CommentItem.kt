/*
 * Two stateless composables each draw one comment from a model object, with no shared state and no
 * required call order. CommentItem lays out an avatar beside a column of nickname, content, time
 * and a divider. CorpCommentItem places an icon, name, time and content with ConstraintLayout.
 * Missing fields fall back to "--" or an empty string, so nothing is skipped when data is null.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.api.model.JWorksComment
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayA6
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.getImageRequest
import coil.compose.AsyncImage

/**
 * 评论项
 */
@Composable
fun CommentItem(data: JWorksComment) {
    // Top alignment keeps the avatar and the text column starting at the same edge, since both get
    // the same top padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This single 10 value drives the avatar top padding, the gap after it and the column top
        // padding, so the avatar and nickname stay level at 10dp.
        val padding = 10

        // A null user or null URL gives an empty model; the fixed 40dp size keeps the avatar slot
        // the same width either way.
        AsyncImage(
            model = data.wxUser?.headimgUrl ?: "",
            contentDescription = null,
            modifier = Modifier
                .padding(top = padding.dp)
                .size(40.dp)
                .clip(CircleShape)
        )

        Spacer(modifier = Modifier.width(padding.dp))

        // The column takes whatever width remains after the 40dp avatar and the 10dp spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = padding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The nickname is cut at one line with Clip, so long names are truncated without an
            // ellipsis.
            Text(
                text = data.wxUser?.nickName ?: "--",
                color = gray77,
                fontSize = 11.sp,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
            // This 5dp gap is reused between the nickname, content, time and divider.
            val innerPadding = 5

            Spacer(modifier = Modifier.height(innerPadding.dp))

            // Content is capped at three lines and ends with an ellipsis; a null value shows "--".
            Text(
                text = data.content ?: "--",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.White,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )

            Spacer(modifier = Modifier.height(innerPadding.dp))

            // createTime is shown exactly as stored, with no formatting applied here.
            Text(
                text = data.createTime ?: "--",
                color = gray77,
                fontSize = 11.sp,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.height(innerPadding.dp))

            // The divider sits inside the column, so it begins to the right of the avatar rather
            // than at the row edge.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = grayAA,
            )
        }
    }
}

/**
 * 评论item单元
 */
@Composable
fun CorpCommentItem(corpComment: JCorpComment) {
    // Children are positioned only by the constraints below, inside 16dp of horizontal padding.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        val (headIcon, nameRef, timeRef, contentRef) = createRefs()
        val context = LocalContext.current
        // The URL goes through getImageRequest with the current context, and Crop fills the 36dp
        // circle without letterboxing.
        AsyncImage(
            model = getImageRequest(context, corpComment.icon ?: ""),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(headIcon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(36.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Text(
            text = corpComment.name ?: "",
            modifier = Modifier
                .constrainAs(nameRef) {
                    // The name starts 10dp after the icon and shares its top edge.
                    start.linkTo(headIcon.end, margin = 10.dp)
                    top.linkTo(headIcon.top)
                },
            fontSize = 14.sp,
            fontWeight = FontWeight.Black
        )

        // A fixed location suffix is appended to the time; a null time still shows that suffix.
        Text(
            text = "${corpComment.createTime ?: ""} 发布于杭州",
            modifier = Modifier
                .constrainAs(timeRef) {
                    // Sharing the name's start and the icon's bottom stacks name and time within
                    // the icon's 36dp height.
                    start.linkTo(nameRef.start)
                    bottom.linkTo(headIcon.bottom)
                },
            color = grayA6,
            fontSize = 11.sp,
        )

        Text(
            text = corpComment.content ?: "",
            modifier = Modifier
                .constrainAs(contentRef) {
                    start.linkTo(parent.start)
                    top.linkTo(headIcon.bottom, margin = 10.dp)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the width span from parent start to end, so the
                    // three-line ellipsis applies at full row width.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },

            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}
