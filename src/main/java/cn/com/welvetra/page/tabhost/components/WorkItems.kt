/*
 * Builds the Compose list-item cards for works (JWorks): a generic card, a video card with an
 * author row, an image-and-text card, and a feed ("trends") entry with up to three thumbnails.
 * BaseWorkItem is the shared frame: a white, full-width ConstraintLayout with a top slot and a
 * bottom slot stacked under it, each made clickable only when its callback is non-null.
 * DefaultWorkItem and ImageTextItem fill that frame's top slot with one of the
 * ConstraintLayoutScope cover composables (VideoCover, ImagePagerIndicator, ImageCover) and its
 * bottom slot with a title. VideoWorkItemWithAuthor and TrendsItem lay out their own trees and do
 * not use the frame. Missing text falls back to "--" or "", and a missing image URL falls back to
 * "".
 */
package cn.com.welvetra.page.tabhost.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.model.JWorksPictures
import cn.com.welvetra.ext.encodeSpace
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayA6
import cn.com.welvetra.utils.getImageRequest
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision

/**
 * Returns a Coil painter for any model Coil accepts (URL, resource, file and so on), with disk
 * caching on and hardware bitmaps allowed.
 */
@Composable
fun rememberCoilImagePainter(image: Any): Painter {
    val context = LocalContext.current
    // The fixed 1080x1920 target with AUTOMATIC precision lets Coil decode large sources at a
    // reduced size rather than at full resolution. The request is rebuilt on each recomposition,
    // and rememberAsyncImagePainter is given the new request each time.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(image)
            .diskCachePolicy(CachePolicy.ENABLED)
            .size(1080,1920)
            .precision(Precision.AUTOMATIC)
            .allowHardware(true)
            .build()
    )
    return painter
}

/**
 * Generic work card: clicking the media area calls onWorkClick. No bottomOnClick is passed, so the
 * title row is not clickable.
 */
@Composable
fun DefaultWorkItem(workData: JWorks, onWorkClick: () -> Unit) {
    BaseWorkItem(
        topOnClick = onWorkClick,
        topContent = {
            // 0: 视频, 1: 图片集, 2: 单张封面
            when (workData.type) {
                // A null cover becomes "", so the image model is never null.
                0 -> VideoCover(workData.coverImage ?: "")
                // If the picture list is null, or the type is not 0, 1 or 2, the top slot stays
                // empty and only the title shows.
                1 -> workData.workPictureList?.let { ImagePagerIndicator(picUrlList = it) }
                2 -> ImageCover(workData.coverImage ?: "")
            }
        },
        bottomContent = {
            val title = createRef()
            Text(
                text = workData.title ?: "--",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = black33,
                fontSize = 14.sp
            )
        }
    )
}

/**
 * Puts a full-size, centre-cropped cover image under a 31dp play icon that is centred on the
 * parent. This is an extension on ConstraintLayoutScope because it creates refs in the caller's
 * layout.
 */
@Composable
fun ConstraintLayoutScope.VideoCover(coverUrl: String) {
    val (cover, play) = createRefs()
    //封面视频
    AsyncImage(
        model = coverUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(cover) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        contentScale = ContentScale.Crop
    )
    //播放按钮
    Image(
        painter = painterResource(id = R.mipmap.audio_play_default),
        contentDescription = null,
        modifier = Modifier
            .size(31.dp)
            .constrainAs(play) {
                // centerTo centres the icon on both axes whatever size the cover ends up.
                centerTo(parent)
            }
    )
}

/**
 * Shows a swipeable pager with one cropped image per picture, plus a row of dots that marks the
 * current page. An empty list gives a pager with zero pages and no dots.
 */
@Composable
fun ConstraintLayoutScope.ImagePagerIndicator(picUrlList: List<JWorksPictures>) {
    val (cover, indicator) = createRefs()
    // The page count lambda reads the list size, so the pager and the dot row agree on the count,
    // and picUrlList[page] stays in range.
    val pagerState = rememberPagerState(initialPage = 0) { picUrlList.size }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.constrainAs(cover) {
            centerTo(parent)
        },
    ) { page ->
        AsyncImage(
            model = picUrlList[page].pictureUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    // Because padding comes before background, the 10dp bottom gap stays transparent. The
    // translucent black (alpha 0x55) is drawn only behind the dots.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 10.dp)
            .constrainAs(indicator) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            }
            .background(color = Color(0x55000000)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each dot is 6dp of colour inside 6dp of padding on every side, so it takes up 18dp. For
        // example, three pictures give a 54dp by 18dp row.
        repeat(picUrlList.size) {
            // Reading pagerState.currentPage here recomposes the dots on each page change. The
            // active page is DarkGray and the rest are LightGray.
            val color = if (pagerState.currentPage == it) Color.DarkGray else Color.LightGray
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(6.dp)
            )
        }
    }
}

/**
 * Single full-size, centre-cropped cover anchored to the top-start of the caller's
 * ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.ImageCover(coverUrl: String) {
    val cover = createRef()

    //封面图片
    AsyncImage(
        model = coverUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(cover) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        contentScale = ContentScale.Crop
    )
}

private fun defaultWorkItemConstraints(): ConstraintSet {
    return ConstraintSet {
    }
}

/**
 * Full-width white card whose content is a Column. The ConstraintLayout gives its children no refs
 * of its own, and the Column stacks the cover above the author row.
 */
@Composable
fun VideoWorkItemWithAuthor(
    data: JWorks,
    onWorkClick: () -> Unit,
    onBottomClick: () -> Unit
) {
    BoxWithConstraints {
        ConstraintLayout(
            videoWorkItemWithAuthorConstraints(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
        ) {
            videoWorkItemWithAuthorContent(
                data = data,
                onWorkClick = onWorkClick,
                onBottomClick = onBottomClick
            )
        }
    }
}

/**
 * The video cover (play icon centred on it) opens the work; the author row under it opens the
 * author's page.
 */
@Composable
private fun videoWorkItemWithAuthorContent(
    data: JWorks,
    onWorkClick: () -> Unit,
    onBottomClick: () -> Unit
) {
    // The Column puts the 200dp cover strictly above the author row. The two areas have separate
    // click handlers, so a tap on one never reaches the other.
    Column {
        // The fixed height gives the full-size cover and the centred play icon a defined box even
        // before the image loads.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clickable(onClick = VideoWorkItemOnWorkClick(onWorkClick))
        ) {
            val (cover, play) = createRefs()
            AsyncImage(
                model = data.coverImage ?: "",
                contentDescription = null,
                modifier = Modifier.fillMaxSize().constrainAs(cover, VideoCoverFirstConstraints),
                contentScale = ContentScale.Crop
            )
            Image(
                painter = painterResource(id = R.mipmap.audio_play_default),
                contentDescription = null,
                modifier = Modifier.size(31.dp).constrainAs(play, VideoCoverSecondConstraints)
            )
        }
        // clickable comes before padding, so the whole row, padding included, is the touch target
        // for onBottomClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = VideoWorkItemOnBottomClick(onBottomClick))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar goes through getImageRequest instead of a plain URL. A null avatar
            // becomes "", and the image is clipped to a 36dp circle.
            AsyncImage(
                model = getImageRequest(LocalContext.current, data.avatar ?: ""),
                contentDescription = null,
                modifier = Modifier.size(36.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // One line with an ellipsis keeps a long nickname from pushing the row taller.
            Text(
                text = data.nickName ?: "--",
                modifier = Modifier.padding(start = 10.dp),
                color = black33,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

private fun videoWorkItemWithAuthorConstraints(): ConstraintSet {
    return ConstraintSet {
    }
}

/**
 * Both callbacks default to null. A null callback turns clickable off (enabled = false), so that
 * slot ignores taps rather than showing a ripple that does nothing.
 */
@Composable
private fun BaseWorkItem(
    topOnClick: (() -> Unit)? = null,
    bottomOnClick: (() -> Unit)? = null,
    topContent: @Composable ConstraintLayoutScope.() -> Unit,
    bottomContent: @Composable ConstraintLayoutScope.() -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
    ) {
        // The bottom slot is linked to the top slot's bottom edge, so the top slot's measured
        // height decides where the bottom starts.
        val (topLayout, bottomLayout) = createRefs()
        //顶部，视频图片资源layout
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(topLayout) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clickable(enabled = topOnClick != null, onClick = { topOnClick?.invoke() })
        ) {
            topContent()
        }
        //底部layout
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(bottomLayout) {
                    // Linking top to topLayout.bottom stacks the slots vertically. Without it,
                    // both slots would sit at the parent's top and overlap.
                    top.linkTo(topLayout.bottom)
                    start.linkTo(parent.start)
                }
                .clickable(enabled = bottomOnClick != null, onClick = { bottomOnClick?.invoke() })
        ) {
            bottomContent()
        }
    }
}

/**
 * 图文item item
 */
@Composable
fun ImageTextItem(works: JWorks, onClick: () -> Unit) {
    // Image-and-text card: the top slot is always a single cover, and the title uses medium
    // weight. Only the cover is clickable.
    BaseWorkItem(
        topOnClick = onClick,
        topContent = { ImageCover(coverUrl = works.coverImage ?: "") },
        bottomContent = {
            val title = createRef()
            Text(
                text = works.title ?: "--",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = black33,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    )
}

/**
 * 动态item
 */
@Composable
fun TrendsItem(work: JWorks) {
    // Feed entry with no click handling: an avatar with the name and time beside it, then up to
    // three lines of content, then a row of up to three pictures.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        // The avatar anchors the name (top-right of it) and the time (aligned to its bottom), and
        // the post text starts under the avatar.
        val (userAvatar, userName, userTime, userPost) = createRefs()

        //主播头像
        AsyncImage(
            model = getImageRequest(LocalContext.current, work.avatar ?: ""),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(userAvatar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(36.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        //主播昵称
        Text(
            text = work.nickName ?: "",
            modifier = Modifier.constrainAs(userName) {
                top.linkTo(userAvatar.top)
                start.linkTo(userAvatar.end)
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
        )
        //动态发布时间
        Text(
            text = work.createTime ?: "",
            modifier = Modifier.constrainAs(userTime) {
                start.linkTo(userName.start)
                bottom.linkTo(userAvatar.bottom)
            },
            color = grayA6,
            fontSize = 11.sp
        )
        //动态发布内容
        Text(
            text = work.content ?: "",
            modifier = Modifier.constrainAs(userPost) {
                top.linkTo(userAvatar.bottom)
                start.linkTo(parent.start)
            },
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        // A null or empty picture list adds no refs and no picture row, so the entry ends at the
        // post text.
        work.workPictureList?.let {
            if (it.isNotEmpty()) {
                // Exactly three refs are always created and chained, whatever the picture count,
                // so the chain always has three members.
                val (post1, post2, post3) = createRefs()
                // With SpreadInside, the first member sits at the left edge, the last sits at the
                // right edge, and the middle one is spaced evenly between them.
                createHorizontalChain(
                    post1,
                    post2,
                    post3,
                    chainStyle = ChainStyle.SpreadInside
                )
                // Only post1 is linked below the post text. post2 and post3 follow its top, so the
                // whole row moves together.
                AsyncImage(
                    model = it[0].pictureUrl.encodeSpace(),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(post1) {
                            top.linkTo(userPost.bottom)
                        }
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
                // Each extra picture fills the next slot in order: index 1 goes to post2 and index
                // 2 goes to post3. Pictures after the third are never shown.
                if (it.size > 1) {
                    AsyncImage(
                        model = it[1].pictureUrl.encodeSpace(),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(post2) {
                                top.linkTo(post1.top)
                            }
                            .clip(RoundedCornerShape(4.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    if (it.size > 2) {
                        AsyncImage(
                            model = it[2].pictureUrl.encodeSpace(),
                            contentDescription = null,
                            modifier = Modifier
                                .constrainAs(post3) {
                                    top.linkTo(post1.top)
                                }
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        // Two pictures: an empty Box stands in for post3, so the chain keeps three
                        // members and the two images keep their places.
                        Box(
                            modifier = Modifier
                                .constrainAs(post3) {
                                    top.linkTo(post1.top)
                                }
                                .clip(RoundedCornerShape(4.dp)),
                        )
                    }
                } else {
                    // One picture: empty Boxes take post2 and post3, so the single image stays at
                    // the left edge rather than being placed by a one-member chain.
                    Box(
                        modifier = Modifier
                            .constrainAs(post2) {
                                top.linkTo(post1.top)
                            }
                            .clip(RoundedCornerShape(4.dp)),
                    )
                    Box(
                        modifier = Modifier
                            .constrainAs(post3) {
                                top.linkTo(post1.top)
                            }
                            .clip(RoundedCornerShape(4.dp)),
                    )
                }
            }
        }
    }
}
