/*
 * Renders a company homepage: a collapsing header with a banner, a round logo, the company name,
 * three service rows and a follow toggle, and below it a tabbed pager whose pages depend on the
 * company's role. CorpHomeScreen collects the homepage from CorpHomeViewModel and draws nothing
 * until it is non-null, then passes the same JCorpHomepage to TopInfoView and BottomInfoView.
 * BottomInfoView looks up the tab titles by corpRole and sends each tab index to one of four role
 * pagers, which choose a page by index. Paged tabs collect their own flows from the shared view
 * model, while the brief, product and team tabs read fields of the homepage object directly.
 */
package cn.com.welvetra.page.corp

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems

import cn.com.welvetra.R
import cn.com.welvetra.api.model.DesignGroupBean
import cn.com.welvetra.api.model.JChooseDesignerReward
import cn.com.welvetra.api.model.JCorpHomepage
import cn.com.welvetra.page.corp.vm.CorpHomeViewModel
import cn.com.welvetra.page.tabhost.components.ImageTextItem
import cn.com.welvetra.ui.components.JiageCard
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.NestedScrollView
import cn.com.welvetra.ui.components.EmptyPaging
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayBB
import cn.com.welvetra.utils.stringShowValue
import cn.com.welvetra.utils.ROLE_CONSTRUCTION_PARTY
import cn.com.welvetra.utils.ROLE_DESIGN_INSTITUTION
import cn.com.welvetra.utils.ROLE_MATERIAL_SUPPLIER
import cn.com.welvetra.utils.ROLE_PROJECT_MANAGER

import coil.compose.AsyncImage

@Composable
fun CorpHomeScreen(
    model: CorpHomeViewModel = hiltViewModel(),
    navController: NavController,
    onClose: () -> Unit
) {
    // The initial value is null, so the first frames show nothing at all. The screen appears only
    // once the view model's homepage flow emits.
    val pageState = model.corpHomePage.collectAsState(initial = null)
    // remember has no keys, so this holds the first followState reference read from this model for
    // as long as the composable stays in the composition. The header reads .value on each
    // recomposition, so follow changes update the icon.
    val followState = remember { model.followState }
    // Everything, including the top bar, sits inside this let, so a null homepage gives an empty
    // screen with no back button.
    pageState.value?.let {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Inside these slot lambdas `it` is the loaded homepage, so CorpHomeFollowAction gets the
            // same JCorpHomepage that the header is showing.
            NestedScrollView(appBar = {
                TopBarWithBack(
                    title = stringShowValue(it.companyBrief),
                    isLightBar = false,
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = black33,
                        titleContentColor = grayAA
                    ),
                    onBack = onClose
                )
            }, indicator = {
                TopInfoView(homepage = it, hasFollow = followState.value, onFollowClick = {
                    CorpHomeFollowAction(model, it, followState)()
                })
            }, content = {
                BottomInfoView(model, it, navController)
            })
        }
    }
}

/**
 * Lays out the header with ConstraintLayout: a 93dp cropped banner across the full width, a white
 * info column anchored under it, and the round logo placed over the banner's top edge. hasFollow
 * only picks which follow image is drawn; the tap is passed straight to onFollowClick.
 */
@Composable
private fun TopInfoView(
    homepage: JCorpHomepage, hasFollow: Boolean, onFollowClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val (bg, icon, infoBox) = createRefs()
        // Takes the first background entry only. A null or empty backagroundList gives an empty
        // model string, so the banner area keeps its 93dp height with no image.
        AsyncImage(
            model = homepage.backagroundList?.firstOrNull()?.homepageBackaground.orEmpty(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.constrainAs(bg) {
                width = Dimension.fillToConstraints
                height = Dimension.value(93.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            })
        // The info column's top is linked to the banner's bottom. The column
        // therefore starts below the banner instead of level with it.
        Column(Modifier.constrainAs(infoBox) {
            width = Dimension.fillToConstraints
            top.linkTo(bg.bottom)
            start.linkTo(bg.start)
            end.linkTo(bg.end)
        }.background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
            // The 55dp top gap pushes the company name down inside the white column, leaving space
            // under the banner edge where the logo sits.
            Spacer(modifier = Modifier.height(55.dp))
            Text(
                text = stringShowValue(homepage.companyBrief),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The chip's onClick does nothing and its label is a fixed string, so it is display
            // only and does not depend on the homepage data.
            AssistChip(
                onClick = {},
                label = { Text("示例认证") },
                leadingIcon = {
                    Icon(
                        Icons.Filled.Settings,
                        contentDescription = null,
                        Modifier.size(AssistChipDefaults.IconSize)
                    )
                },
                border = null
            )
            Row(horizontalArrangement = Arrangement.Start, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)) {
                // weight(1f) gives the text column all of the row's width except the 10dp spacer
                // and the 48dp follow image, so long values wrap or ellipsize instead of pushing
                // the image off screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row {
                        Text(
                            color = grayAA,
                            fontSize = 12.sp,
                            text = "服务理念",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            color = grayAA,
                            fontSize = 12.sp,
                            // the tagline comes from the profile matching the homepage type
                            text = when (homepage.homepageType) {
                                // The tagline branch is chosen by homepageType, not corpRole. For
                                // example, a homepageType of 0 reads the construction profile, and
                                // any value not listed here falls through to the designer profile.
                                // A missing profile gives a null logline, which is passed to
                                // stringShowValue as null.
                                0, ROLE_CONSTRUCTION_PARTY -> homepage.jchooseConstruction?.logline
                                ROLE_PROJECT_MANAGER -> homepage.chooseManage?.logline
                                ROLE_MATERIAL_SUPPLIER -> homepage.jchooseMaterial?.logline
                                else -> homepage.jchooseDesigner?.logline
                            }.let { stringShowValue(it) },
                            maxLines = 2,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    Row {
                        Text(
                            color = grayAA,
                            fontSize = 12.sp,
                            text = "服务区域",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            color = grayAA,
                            fontSize = 12.sp,
                            text = stringShowValue(homepage.getRegion()),
                            maxLines = 2,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    Row {
                        Text(
                            color = grayAA,
                            fontSize = 12.sp,
                            text = "服务领域",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            color = grayAA,
                            fontSize = 12.sp,
                            text = if (homepage.corpRole == ROLE_CONSTRUCTION_PARTY) {
                                homepage.jchooseConstruction?.positionLevel.orEmpty()
                            } else {
                                homepage.businessCategoryNames?.let { stringShowValue(it) }.orEmpty()
                            },
                            maxLines = 2,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                // The image resource changes with hasFollow, and the whole 48x30dp image is the
                // tap target for the follow action.
                Image(
                    painter = if (hasFollow) painterResource(id = R.mipmap.icon_bigon_default) else painterResource(
                        id = R.mipmap.icon_bigyes_default
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp, 30.dp)
                        .clickable(onClick = onFollowClick)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The logo is declared after the banner and the info column. Later children in a Compose
        // layout draw on top, so it appears over both.
        AsyncImage(
            model = homepage.homepageLogo.orEmpty(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(58.dp)
                .constrainAs(icon) {
                    width = Dimension.value(58.dp)
                    height = Dimension.value(58.dp)
                    // The logo is inset 5dp from the banner's left edge.
                    start.linkTo(bg.start, 5.dp)
                    top.linkTo(bg.top)
                    // Both vertical edges of the fixed 58dp logo link to the banner's top, so the
                    // 31dp bottom margin, not the banner height, decides how far the logo rises
                    // over that edge.
                    bottom.linkTo(bg.top, 31.dp)
                }
                .clip(CircleShape)
                .background(grayBB)
        )

    }
}

/**
 * Tab titles come from tabMap keyed by corpRole. If a role has no entry, the whole lower section
 * is empty. If a role has titles but no branch in the when below, each page is blank.
 */
@Composable
private fun BottomInfoView(
    model: CorpHomeViewModel,
    homepage: JCorpHomepage,
    navController: NavController
) {
    model.tabMap[homepage.corpRole]?.let {
        // PagerWithTopTabs calls this lambda with a page index, and the role pager matches that
        // index against the order of the titles in tabMap. Reordering the titles without changing
        // the matching pager would show the wrong content under a tab.
        PagerWithTopTabs(tabs = it) { index: Int ->
            when (homepage.corpRole) {
                ROLE_DESIGN_INSTITUTION -> DesignPager(model, homepage, index, navController)
                ROLE_MATERIAL_SUPPLIER -> MaterialPager(model, homepage, index, navController)
                ROLE_CONSTRUCTION_PARTY -> ConstructionPager(model, homepage, index, navController)
                ROLE_PROJECT_MANAGER -> ProjectPages(model, homepage, index, navController)
            }
        }
    }
}

@Composable
private fun ProjectPages(
    model: CorpHomeViewModel,
    homepage: JCorpHomepage,
    index: Int,
    navController: NavController
) {
    // Project managers have four pages, 0 to 3: brief, cases, comments and trends. Any other index
    // renders nothing.
    when (index) {
        0 -> {
            ProjectBriefPage(homepage)
        }

        1 -> {
            CorpCasePage(model, navController)
        }

        2 -> {
            CorpCommentPage(model)
        }

        3 -> {
            CorpTrendPage(model)
        }
    }
}

@Composable
private fun DesignPager(
    model: CorpHomeViewModel,
    homepage: JCorpHomepage,
    index: Int,
    navController: NavController
) {
    // Design institutions have the most pages, six (0 to 5): image-text posts, cases, brief with
    // honours, designers, comments and trends.
    when (index) {
        0 -> {
            CorpImgTextPage(model, navController)
        }

        1 -> {
            CorpCasePage(model, navController)
        }

        2 -> {
            BriefPage(homepage)
        }

        3 -> {
            CorpDesigner(model)
        }

        4 -> {
            CorpCommentPage(model)
        }

        5 -> {
            CorpTrendPage(model)
        }
    }
}

@Composable
private fun ConstructionPager(
    model: CorpHomeViewModel,
    homepage: JCorpHomepage,
    index: Int,
    navController: NavController
) {
    // Construction parties have five pages: cases, the project-manager team list from the
    // homepage, qualifications, comments and trends.
    when (index) {
        0 -> {
            CorpCasePage(model, navController)
        }

        1 -> {
            PMPage(homepage)
        }

        2 -> {
            CorpQualificationPage(model)
        }

        3 -> {
            CorpCommentPage(model)
        }

        4 -> {
            CorpTrendPage(model)
        }
    }
}

@Composable
private fun MaterialPager(
    model: CorpHomeViewModel,
    homepage: JCorpHomepage,
    index: Int,
    navController: NavController
) {
    // Material suppliers have four pages and no trend tab: products, cases, brief and comments.
    when (index) {
        0 -> {
            CorpProductPage(homepage)
        }

        1 -> {
            CorpCasePage(model, navController)
        }

        2 -> {
            BriefPage(homepage)
        }

        3 -> {
            CorpCommentPage(model)
        }
    }
}

/**
 * This is the same card as the first card of BriefPage, preceded by a 12dp top gap and without the
 * honours section.
 */
@Composable
private fun ProjectBriefPage(homepage: JCorpHomepage) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(17.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(10.dp)
        ) {
            Text(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                text = stringResource(id = R.string.corp_title_brief)
            )
            Spacer(modifier = Modifier.height(7.dp))
            Text(
                fontSize = 14.sp,
                text = stringShowValue(homepage.corpProfile)
            )
        }
    }
}

@Composable
private fun BriefPage(homepage: JCorpHomepage) {
    // verticalScroll is applied after the padding, so the 17dp padding stays fixed around a
    // scrolling column. The 34dp spacer at the end leaves room below the last card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(17.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(10.dp)
        ) {
            Text(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                text = stringResource(id = R.string.corp_title_brief)
            )
            Spacer(modifier = Modifier.height(7.dp))
            Text(
                fontSize = 14.sp,
                text = stringShowValue(homepage.corpProfile)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(10.dp)
        ) {
            Text(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                text = "所获荣誉"
            )
            Spacer(modifier = Modifier.height(7.dp))
            // The honours always come from the designer profile, even when the page is reached
            // from the material supplier pager. A homepage with no jchooseDesigner or a null
            // reward list shows only the heading and spacing.
            homepage.jchooseDesigner?.designerRewardList?.forEach {
                RewardItem(it)
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        Spacer(modifier = Modifier.height(34.dp))
    }
}

/**
 * Draws one reward row: a 4dp grey bar 30dp tall, the reward name over the awarding organisation,
 * and the year on the right.
 */
@Composable
fun RewardItem(item: JChooseDesignerReward) {
    Row(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier
            .width(4.dp)
            .background(grayAA)
            .height(30.dp))
        // weight(1f) makes the name column take the space left after the bar and the year, so the
        // year stays against the right edge however long the name is.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 4.dp, end = 8.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.rewardName,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.rewardOrgName,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = grayAA
            )
        }
        Text(
            text = item.rewardYear,
            fontSize = 12.sp,
            color = grayAA
        )
    }
}

/**
 * Designer list from a paged flow with pull-to-refresh turned off. Slots whose item is still null
 * draw nothing.
 */
@Composable
private fun CorpDesigner(model: CorpHomeViewModel) {
    LazyPullRefreshColum(
        lazyPagingItems = model.corpDesignerFlow.collectAsLazyPagingItems(),
        refreshEnable = false,
    ) { _, item ->
        item?.let {
            DesignGroupItem(it)
        }
    }
}

@Composable
fun DesignGroupItem(data: DesignGroupBean) {
    // Draws one designer card: a 55dp round avatar with a grey backing, then name (1 line),
    // description (up to 2 lines) and a design-type line built by joining a fixed label with
    // designerDeputy.
    JiageCard(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp, horizontal = 16.dp)) {
        Row(
            Modifier.padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping comes before size and background, so the grey backing is also clipped to
            // the circle shown while the icon loads.
            AsyncImage(
                model = data.icon,
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(55.dp)
                    .background(grayBB)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = data.designerName,
                    fontSize = 14.sp,
                    color = black33,
                    maxLines = 1
                )
                Text(
                    text = data.designerDesc,
                    fontSize = 12.sp,
                    color = grayAA,
                    maxLines = 2
                )
                Text(
                    text = "设计类型:" + data.designerDeputy,
                    fontSize = 12.sp,
                    color = grayAA,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
private fun CorpCasePage(model: CorpHomeViewModel, navController: NavController) {
    // collectAsLazyPagingItems starts from zero items until the first page loads, so the empty
    // placeholder below is shown first and is then replaced by the grid once items arrive.
    val corpCaseList = model.corpCasesFlow.collectAsLazyPagingItems()
    Log.d("works", "title=" + corpCaseList)
    if ((corpCaseList?.itemCount ?: 0) == 0) {
        EmptyPaging {}
    } else {
        // Two fixed columns with 10dp gaps and 10dp outer padding. For example, 7 cases fill three
        // full rows and a fourth row with one cell.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxSize(),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each cell builds the case item content from the paging list, the nav controller and
            // the model, then invokes it with the cell index as the item's position.
            items(corpCaseList.itemCount) {
                with(CorpCaseItemContent(corpCaseList, navController, model)) { invoke(it) }
            }
        }
    }

}

/**
 * Shows the company's image-text posts as a paged list with refresh turned off. Tapping a post
 * builds the item click action for that post and calls it at once with the nav controller.
 */
@Composable
fun CorpImgTextPage(viewModel: CorpHomeViewModel, navController: NavController) {
    LazyPullRefreshColum(
        lazyPagingItems = viewModel.corpImgTextFlow.collectAsLazyPagingItems(),
        refreshEnable = false) { _, works ->
        works?.let {
            ImageTextItem(works = it) {
                CorpImgTextItemClickAction(
                    navController,
                    it
                )()
            }
        }
    }
}

/**
 * Comments come from their own paged flow. Each row is drawn by a shared item content lambda held
 * in CorpHomeScreenSingletons, not by a lambda created here.
 */
@Composable
private fun CorpCommentPage(model: CorpHomeViewModel) {
    LazyPullRefreshColum(
        lazyPagingItems = model.corpCommentFlow.collectAsLazyPagingItems(),
        refreshEnable = false,
        itemContent = CorpHomeScreenSingletons.lambda4
    )
}

/**
 * Same pattern as the comment page but over the trend flow. The white background covers the list
 * area behind its rows.
 */
@Composable
private fun CorpTrendPage(model: CorpHomeViewModel) {
    LazyPullRefreshColum(
        modifier = Modifier.background(Color.White),
        lazyPagingItems = model.corpTrendFlow.collectAsLazyPagingItems(),
        refreshEnable = false,
        itemContent = CorpHomeScreenSingletons.lambda5
    )
}

/**
 * Reads the construction team list straight from the homepage, with no paging. A null profile or
 * list leaves an empty LazyColumn with no placeholder, unlike the case and product pages.
 */
@Composable
private fun PMPage(homepage: JCorpHomepage) {
    LazyColumn(
        modifier = Modifier
            .padding(bottom = 20.dp)
            .fillMaxSize()
    ) {
        homepage.jchooseConstruction?.constructionTeamList?.let { teamList ->
            items(teamList.size) {
                // The item content is created per index from the whole team list and invoked with
                // the LazyItemScope receiver and the index.
                CorpPMItemContent(teamList)(this, it)
            }
        }
    }
}

@Composable
private fun CorpQualificationPage(model: CorpHomeViewModel) {
    // Starts as null until the qualification flow emits. Until then, and when
    // qualificationDetailList is null, the list has no rows.
    val corpQualification by model.corpQualificationFlow.collectAsState(initial = null)
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        corpQualification?.qualificationDetailList?.let { detailList ->
            items(detailList.size) {
                CorpQualificationItemContent(detailList)(this, it)
            }
        }
    }
}

/**
 * Tells apart two empty cases: a null product list renders nothing, while a list that exists but
 * has no products shows the EmptyPaging placeholder.
 */
@Composable
private fun CorpProductPage(homepage: JCorpHomepage) {
    val productList = homepage.jchooseMaterial?.materialProductList
    if (productList != null) {
        if (productList.isEmpty()) {
            EmptyPaging {}
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                items(productList.size) {
                    // Each row gets the full product list plus its index and picks its own entry,
                    // so the list must not change size between counting and drawing.
                    CorpProductItemContent(productList)(this, it)
                }
            }
        }
    }
}
