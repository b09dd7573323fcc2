/*
 * Builds an evaluation screen with a back-button top bar over a tabbed pager. Page 0 lists items
 * still waiting to be evaluated, and page 1 lists comments already posted. Each list page gets
 * EvaluateViewModel through hiltViewModel, collects one of its paging flows as LazyPagingItems and
 * passes it to LazyPullRefreshColum, which calls back with each loaded item. A tap on a pending
 * card sends its EvaluatedBean to the toEvaluate callback given to EvaluateScreen. Posted comments
 * are drawn as constraint layouts with an avatar, texts and up to three pictures, and this file
 * keeps no state of its own.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.EvaluatedBean
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.page.my.vm.EvaluateViewModel
import cn.com.welvetra.ui.components.JiageCard
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayA6
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.theme.OrangeFF9955
import cn.com.welvetra.utils.stringShowValue
import coil.compose.AsyncImage

/**
 * Screen entry point: onClose runs when the top bar's back action fires, and toEvaluate is passed
 * down unchanged to the pending list.
 */
@Composable
fun EvaluateScreen(
    toEvaluate: (EvaluatedBean) -> Unit,
    onClose: () -> Unit,
) {
    // The string array from resources becomes the tab labels; its order has to match the page
    // indices handled in the when below.
    val tabs = stringArrayResource(id = R.array.evaluate_page_array).toList()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // topbar
        TopBarWithBack(
            title = stringResource(id = R.string.title_evaluate),
            onBack = { onClose.invoke() }
        )
        // pager and topTabs
        PagerWithTopTabs(tabs = tabs) {
            // Page index 0 shows pending items and 1 shows posted comments, and any other index
            // renders nothing, so adding a third tab label alone gives an empty page.
            when (it) {
                0 -> NoEvaluate(toEvaluate)
                1 -> HasEvaluate()
                else -> {}
            }
        }
    }
}

/**
 * Lists already posted comments from the view model's hasEvaluateList flow; hiltViewModel resolves
 * against the current ViewModelStoreOwner, so under the same owner this is the same instance
 * NoEvaluate uses.
 */
@Composable
fun HasEvaluate(viewModel: EvaluateViewModel = hiltViewModel()) {
    // collectAsLazyPagingItems ties collection to this composable, so the paged data is gathered
    // only while this page is composed.
    val hasEvaluateList: LazyPagingItems<JCorpComment> = viewModel.hasEvaluateList.collectAsLazyPagingItems()

    // The index argument is not used; a null item is skipped, so nothing is drawn for it.
    LazyPullRefreshColum(
        lazyPagingItems = hasEvaluateList
    ) { index, item: JCorpComment? ->
        item?.let { HasEvaluateItem(it) }
    }
}

@Composable
fun HasEvaluateItem(comment: JCorpComment) {
    // Items are positioned by constraints rather than nesting; the chain runs avatar, then content
    // below it, then the picture row, then the project name, then the divider at the bottom.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        val (avatar, nickname, time, content, picsRow, projectName,
            divider) = createRefs()
        AsyncImage(
            model = comment.wxUser?.headimgUrl ?: "",
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(grayAA)
                .constrainAs(avatar) {
                    // The nickname uses the same 20 dp top margin, so avatar and nickname share a
                    // top edge.
                    top.linkTo(parent.top, margin = 20.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                },
        )
        Text(
            text = stringShowValue(comment.wxUser?.nickName),
            color = black33,
            fontSize = 14.sp,
            maxLines = 1,
            modifier = Modifier.constrainAs(nickname) {
                top.linkTo(parent.top, margin = 20.dp)
                // Nickname and time both start 10 dp after the avatar's end, so they form a
                // left-aligned column beside it.
                start.linkTo(avatar.end, margin = 10.dp)
            }
        )
        Text(
            text = stringShowValue(comment.createTime),
            color = grayA6,
            fontSize = 11.sp,
            modifier = Modifier.constrainAs(time) {
                top.linkTo(nickname.bottom, margin = 5.dp)
                start.linkTo(avatar.end, margin = 10.dp)
            }
        )
        Text(
            text = stringShowValue(comment.content),
            color = gray77,
            fontSize = 11.sp,
            lineHeight = 16.sp,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(content) {
                    // The content spans between both parent edges and sits 5 dp under the avatar,
                    // not under the time text, so a tall time/nickname block could overlap it.
                    top.linkTo(avatar.bottom, margin = 5.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
        )
        // Pictures arrive as one string joined by "#", e.g. "a.jpg#b.jpg" gives ["a.jpg",
        // "b.jpg"], so the third slot gets an empty model; an empty pics string splits to [""],
        // and a null one gives an empty list.
        val pics: List<String> = comment.pics?.split("#") ?: ArrayList()
        // The row is fixed at 65 dp high and always holds three equal-weight slots, so any picture
        // beyond the third is not shown.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top, modifier = Modifier
                .height(65.dp)
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(picsRow) {
                    top.linkTo(content.bottom)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }) {
            // Each slot checks the list size before indexing, which avoids an out-of-bounds read
            // when fewer than three pictures exist; an empty slot still shows its grey rounded
            // background.
            AsyncImage(
                model = if (pics.isNotEmpty()) pics[0] else "",
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(5.dp))
                    .background(grayAA),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(10.dp))
            AsyncImage(
                model = if (pics.size > 1) pics[1] else "",
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(5.dp))
                    .background(grayAA),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(10.dp))
            AsyncImage(
                model = if (pics.size > 2) pics[2] else "",
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(5.dp))
                    .background(grayAA),
                contentScale = ContentScale.Crop,
            )
        }
        Text(
            text = stringShowValue(comment.projectName),
            color = grayA6,
            fontSize = 11.sp,
            maxLines = 1,
            modifier = Modifier.constrainAs(projectName) {
                // The project name aligns to the avatar's start rather than the parent, so it
                // follows the avatar if that margin changes.
                top.linkTo(picsRow.bottom, margin = 5.dp)
                start.linkTo(avatar.start)
            }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayE6)
                .constrainAs(divider) {
                    // The divider is only constrained at the top, 20 dp under the project name,
                    // and that gap sets the item's bottom spacing.
                    top.linkTo(projectName.bottom, margin = 20.dp)
                })
    }
}


/**
 * Lists pending items from the view model's noEvaluateList flow and sends the tapped item's bean
 * to toEvaluate.
 */
@Composable
fun NoEvaluate(
    toEvaluate: (EvaluatedBean) -> Unit,
    viewModel: EvaluateViewModel = hiltViewModel(),
) {
    val noEvaluateList: LazyPagingItems<EvaluatedBean> = viewModel.noEvaluateList.collectAsLazyPagingItems()
    // Inside the inner lambda, it still refers to the bean from let, because the item's click
    // callback takes no parameter.
    LazyPullRefreshColum(
        lazyPagingItems = noEvaluateList
    ) { index, item: EvaluatedBean? ->
        item?.let { NoEvaluateItem(it) { toEvaluate(it) } }
    }
}

@Composable
fun NoEvaluateItem(data: EvaluatedBean, toEvaluate: () -> Unit) {
    // Each pending item is a card inset 16 dp at the sides and 10 dp top and bottom, so
    // neighbouring cards end up 20 dp apart.
    JiageCard(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // clickable comes after padding in the modifier chain, so the 20/15 dp inner margin of the
        // card does not respond to taps.
        Column(modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 15.dp, bottom = 15.dp)
            .clickable { toEvaluate.invoke() }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // header
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                AsyncImage(
                    model = data.avatar ?: "",
                    contentDescription = null,
                    modifier = Modifier
                        .size(47.dp)
                        .clip(CircleShape)
                        .background(grayAA),
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The weighted column takes all width left over by the avatar, so the trailing
                // action label is pushed to the row's end.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringShowValue(data.corpName),
                        color = black33,
                        fontSize = 16.sp,
                        maxLines = 1,
                    )
                    Text(
                        text = stringShowValue("- -"),
                        color = gray77,
                        fontSize = 14.sp,
                        maxLines = 1,
                    )
                }
                // A fixed action label with an orange rounded background; it is inside the
                // clickable column, so tapping it acts like tapping anywhere else on the card.
                Text(
                    text = "发布评价",
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .background(OrangeFF9955, RoundedCornerShape(2.dp))
                        .padding(start = 3.dp, top = 1.dp, end = 3.dp, bottom = 1.dp),
                )
            }
            // Always draws five filled orange bars, whatever the data; each takes one fifth of the
            // width and fills 85% of it, e.g. width 300 px gives slots at 0, 60, 120, 180 and 240,
            // each 51 px wide with 9 px gaps.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
                onDraw = {
                    repeat(5) {
                        drawRect(
                            color = OrangeFF9955,
                            topLeft = Offset(
                                size.width / 5 * it,
                                0f
                            ),
                            size = Size(size.width / 5 * 0.85f, size.height),
                            style = Fill,
                        )
                    }
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each detail row uses the same pattern: a fixed label, a 16 dp gap, then a weighted
            // value limited to one line so long values are cut instead of wrapping.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = "合作项目",
                    color = black33,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringShowValue(data.projectName),
                    color = grayAA,
                    fontSize = 14.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = "合作合同",
                    color = black33,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The contract id passes through stringShowValue like the other fields, so its
                // display for a missing value follows that helper.
                Text(
                    text = stringShowValue(data.contractId),
                    color = grayAA,
                    fontSize = 14.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = "签约时间",
                    color = black33,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringShowValue(data.signTime),
                    color = grayAA,
                    fontSize = 14.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
