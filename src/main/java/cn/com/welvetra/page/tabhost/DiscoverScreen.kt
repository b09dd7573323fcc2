/*
 * Builds the discover tab: a search bar above a tabbed pager whose pages show paged lists of
 * designers, construction parties, materials and project managers, each from its own
 * DiscoverViewModel flow. The four flows are collected once in DiscoverScreen and handed to the
 * pages, so a search can refresh all four lists together. The design, construction and material
 * pages add a row of filter tabs. Choosing an option in the dropdown writes that filter index into
 * the ViewModel, closes the menu and refreshes that page's list.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JChooseConstruction
import cn.com.welvetra.api.model.JChooseDesigner
import cn.com.welvetra.api.model.JChooseMaterial
import cn.com.welvetra.page.tabhost.components.DiscoverItem
import cn.com.welvetra.page.tabhost.components.DropdownMenuContent
import cn.com.welvetra.page.tabhost.components.DropdownMenuTab
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel
import cn.com.welvetra.ui.components.EmptyPaging
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.SearchBarWithLocation
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.utils.stringShowValue

/**
 * Pager page indexes. The when blocks below match the pager's page index against these, so they
 * must stay in step with the order of R.array.tabs_discover. Material is 2 and ProjectManager is
 * 3, even though they are declared out of that order.
 */
private const val Design = 0
private const val Construction = 1 // 施工单位
private const val ProjectManager = 3 // 项目经理
private const val Material = 2
private const val Detection = 4

/**
 * model defaults to the Hilt-provided DiscoverViewModel. onNavigationToCorp takes a String and is
 * passed unchanged to every page.
 */
@Composable
fun DiscoverScreen(
    model: DiscoverViewModel = hiltViewModel(),
    onNavigationToCorp: (String) -> Unit
) {
    val context = LocalContext.current
    // The tab titles are read from the string array only on first composition and then remembered.
    // The size of this list also sets the pager's page count.
    val tabs = remember {
        context.resources.getStringArray(R.array.tabs_discover)
            .toList().toMutableStateList()
    }
    // Starts on page 0 (Design). The page count lambda reads tabs, so it follows the list's
    // current size.
    val pagerState = rememberPagerState(0) { tabs.size }
    val userInputState = rememberEditableUserInputState("", "")
    // 根据展示tab页的位置不同，动态展示hint文字
    userInputState.hint = when (pagerState.currentPage) {
        // currentPage uses the same numbering as the constants, so page 3 (ProjectManager) and
        // page 4 (Detection) both fall through to the else hint.
        Design -> "请输入设计师或设计单位名称"
        Construction -> "请输入项目经理或施工单位名称"
        Material -> "请输入材料品牌或公司名称"
        else -> "请输入项管负责人或经理姓名"
    }
    // All four paging flows are collected here rather than inside the pages. Each LazyPagingItems
    // is therefore kept while the user swipes between pages, and the search callback below can
    // reach all of them.
    val projectManager = model.projectManagerFlow.collectAsLazyPagingItems()
    val designer = model.chooseDesignerFlow.collectAsLazyPagingItems()
    val construction = model.chooseConstructionPartyFlow.collectAsLazyPagingItems()
    val material = model.chooseMaterialFlow.collectAsLazyPagingItems()
    Column(
        Modifier
            .fillMaxWidth()
    ) {
        SearchBarWithLocation(
            state = userInputState
        ) {
            // search runs before the refreshes, so whatever state it sets is in place when each
            // list reloads. The lists of pages not on screen are refreshed as well.
            model.search(it)
            projectManager.refresh()
            designer.refresh()
            construction.refresh()
            material.refresh()
        }

        PagerWithTopTabs(
            tabs = tabs,
            pagerState = pagerState
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // it is the pager page index. Only 0 to 3 have a page, so any other index,
                // including Detection's 4, shows an empty Box.
                when (it) {
                    Design -> {
                        DesignPage(
                            lazyPagingItems = designer,
                            discoverViewModel = model,
                            onNavigationToCorp = onNavigationToCorp,
                        )
                    }
                    Construction -> {
                        ConstructionPage(
                            lazyPagingItems = construction,
                            discoverViewModel = model,
                            onNavigationToCorp = onNavigationToCorp,
                        )
                    }
                    Material -> {
                        MaterialPage(
                            lazyPagingItems = material,
                            discoverViewModel = model,
                            onNavigationToCorp = onNavigationToCorp,
                        )
                    }
                    ProjectManager -> {
                        ProjectPage(
                            lazyPagingItems = projectManager,
                            discoverViewModel = model,
                            onNavigationToCorp = onNavigationToCorp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lists project managers with no filter row. It reuses the JChooseConstruction item type, and a
 * null positionLevel or logline is shown as "--".
 */
@Composable
fun ProjectPage(
    lazyPagingItems: LazyPagingItems<JChooseConstruction>,
    discoverViewModel: DiscoverViewModel,
    onNavigationToCorp: (String) -> Unit,
) {
    LazyPullRefreshColum(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        lazyPagingItems = lazyPagingItems,
        itemContent = { index, value ->
            value?.run {
                // A missing avatar or score becomes an empty string. The row value is passed to
                // both handlers, and the follow handler also gets this list's bound refresh
                // function.
                DiscoverItem(
                    avatar ?: "",
                    stringShowValue(companyBrief),
                    positionLevel ?: "--",
                    logline ?: "--",
                    commentScore ?: "",
                    followButtonState = hasFollow?.run {
                        // The follow state is false when hasFollow is null or 0, and true for any
                        // other value, such as 1.
                        if (this == 0) false else true
                    } ?: false,
                    pictureList = pictureUrlList ?: listOf(),
                    onNavigationToCorp = ProjectCorpClick(onNavigationToCorp, value),// 导航到公司页面
                    onFollowClick = ProjectFollowClick(discoverViewModel, value, lazyPagingItems::refresh)
                )
            }
        }
    )
}

/**
 * Adds a filter row above the designer list. expandState holds the index of the filter tab tapped
 * last, and is -1 until one is tapped; expanded shows or hides the dropdown. expandState is not
 * reset when the menu closes, so the tab row keeps receiving that tab as selected.
 */
@Composable
fun DesignPage(
    lazyPagingItems: LazyPagingItems<JChooseDesigner>,
    discoverViewModel: DiscoverViewModel,
    onNavigationToCorp: (String) -> Unit,
) {
    val expandState = remember { mutableStateOf(-1) }
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier
        .fillMaxSize()
        .wrapContentSize(Alignment.TopStart)) {
        // DropdownMenu positions itself against its parent layout, so placing it in this Box with
        // the tab row anchors the menu to that row.
        Box(Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopStart)) {
            // A tab tap first records which filter is open and then opens the menu. The menu
            // content reads that index when it composes.
            DropdownMenuTab(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
                selected = expandState.value,
                list = discoverViewModel.chooseDesignList,
                onTabClick = {
                    expandState.value = it
                    expanded.value = true
                })
            //设计师板块的下拉列表
            DropdownMenu(expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()) {
                // Reads the current choice for the open filter from the ViewModel. For example,
                // expandState 2 marks designPriceIndex as selected, and any value outside 0 to 2
                // passes -1.
                val itemIndex = when (expandState.value) {
                    0 -> discoverViewModel.designSpecializeTypeIndex // 设计专长
                    1 -> discoverViewModel.designMajorIndex // 从业专业
                    2 -> discoverViewModel.designPriceIndex // 设计报价
                    else -> -1
                }
                DropdownMenuContent(selected = itemIndex, list = discoverViewModel.getDesignExpandList(
                    expandState.value),
                    colum = if (expandState.value == 0) 4 else 3, // 当点击第一个专长时，展示扩展项显示四列，其他如报价，展示三列
                    onConfirm = { index ->
                        when (expandState.value) {
                            // The picked index goes to the matching update call. For an
                            // expandState outside 0 to 2 nothing is updated, but the menu still
                            // closes and the designer list still reloads.
                            0 -> discoverViewModel.updateDesignSpecializeType(index)
                            1 -> discoverViewModel.updateDesignMajor(index)
                            2 -> discoverViewModel.updateDesignPrice(index)
                        }
                        expanded.value = false
                        lazyPagingItems.refresh()
                    })
            }
        }
        // weight(1f) gives the list all the height left under the 40 dp tab row. Its side padding
        // is 12 dp, not the 16 dp used by ProjectPage.
        LazyPullRefreshColum(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .absolutePadding(left = 12.dp, right = 12.dp),
            lazyPagingItems = lazyPagingItems,
            itemContent = { index, value ->
                value?.run {
                    // Design rows show businessCategoryNames in the third slot, and a null logline
                    // becomes an empty string rather than "--".
                    DiscoverItem(
                        avatar ?: "",
                        stringShowValue(companyBrief),
                        businessCategoryNames ?: "--",
                        logline ?: "",
                        commentScore ?: "",
                        followButtonState = hasFollow?.run {
                            if (this == 0) false else true
                        } ?: false,
                        pictureList = pictureUrlList ?: listOf(),
                        onNavigationToCorp = DesignCorpClick(onNavigationToCorp, value),
                        onFollowClick = DesignFollowClick(discoverViewModel, value, lazyPagingItems::refresh),
                    )
                }
            }
        )
    }
}

/**
 * Uses the same filter-row layout as DesignPage, driven by chooseConstructionList and
 * getConstructionExpandList. It has its own expandState and expanded, so opening a menu here does
 * not affect the design page's menu.
 */
@Composable
fun ConstructionPage(
    lazyPagingItems: LazyPagingItems<JChooseConstruction>,
    discoverViewModel: DiscoverViewModel,
    onNavigationToCorp: (String) -> Unit,
) {
    val expandState = remember { mutableStateOf(-1) }
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier
        .fillMaxSize()
        .wrapContentSize(Alignment.TopStart)) {
        Box(Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopStart)) {
            DropdownMenuTab(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
                selected = expandState.value,
                list = discoverViewModel.chooseConstructionList,
                onTabClick = {
                    expandState.value = it
                    expanded.value = true
                })
            //施工单位板块的下拉列表
            DropdownMenu(expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()) {
                // Filters 0 to 2 map to the type, specialize type and qualification indexes, and
                // any other state gives -1.
                val itemIndex = when (expandState.value) {
                    0 -> discoverViewModel.constructionTypeIndex
                    1 -> discoverViewModel.specializeTypeIndex
                    2 -> discoverViewModel.qualificationIndex
                    else -> -1
                }
                // Unlike the design filters, every construction filter shows its options in four
                // columns.
                DropdownMenuContent(selected = itemIndex, list = discoverViewModel.getConstructionExpandList(
                    expandState.value),
                    colum = 4,
                    onConfirm = { index ->
                        when (expandState.value) {
                            // Each update call is paired with the index read above for the same
                            // filter number. A new filter needs an entry in both when blocks.
                            0 -> discoverViewModel.updateConstructionType(index)
                            1 -> discoverViewModel.updateConstructionSpecializeType(index)
                            2 -> discoverViewModel.updateConstructionQualification(index)
                        }
                        expanded.value = false
                        lazyPagingItems.refresh()
                    })
            }
        }
        // This list adds no horizontal padding of its own, unlike the design and project pages.
        LazyPullRefreshColum(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            lazyPagingItems = lazyPagingItems,
            itemContent = { index, value ->
                value?.run {
                    // The row fields and fallbacks match ProjectPage, since both pages list
                    // JChooseConstruction items.
                    DiscoverItem(
                        avatar ?: "",
                        stringShowValue(companyBrief),
                        positionLevel ?: "--",
                        logline ?: "--",
                        commentScore ?: "",
                        followButtonState = hasFollow?.run {
                            if (this == 0) false else true
                        } ?: false,
                        pictureList = pictureUrlList ?: listOf(),
                        onNavigationToCorp = ConstructionCorpClick(onNavigationToCorp, value),
                        onFollowClick = ConstructionFollowClick(discoverViewModel, value, lazyPagingItems::refresh),
                    )
                }
            }
        )
    }
}

/**
 * Only two filters exist here, type and brand. With expandState 2 or higher, nothing is marked
 * selected, and a confirm only closes the menu and refreshes the list.
 */
@Composable
fun MaterialPage(
    lazyPagingItems: LazyPagingItems<JChooseMaterial>,
    discoverViewModel: DiscoverViewModel,
    onNavigationToCorp: (String) -> Unit
) {
    val expandState = remember { mutableStateOf(-1) }
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier
        .fillMaxSize()
        .wrapContentSize(Alignment.TopStart)) {
        Box(Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopStart)) {
            DropdownMenuTab(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
                selected = expandState.value,
                list = discoverViewModel.chooseMaterialList,
                onTabClick = {
                    expandState.value = it
                    expanded.value = true
                })
            //材料板块的下拉列表
            DropdownMenu(expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()) {
                val itemIndex = when (expandState.value) {
                    0 -> discoverViewModel.materialTypeIndex
                    1 -> discoverViewModel.materialBrandIndex
                    else -> -1
                }
                // The options come from getMaterialExpandList for the open filter and are always
                // laid out in four columns.
                DropdownMenuContent(selected = itemIndex, list = discoverViewModel.getMaterialExpandList(
                    expandState.value),
                    colum = 4,
                    onConfirm = { index ->
                        when (expandState.value) {
                            0 -> discoverViewModel.updateMaterialType(index)
                            1 -> discoverViewModel.updateMaterialBrand(index)
                        }
                        expanded.value = false
                        lazyPagingItems.refresh()
                    })
            }
        }
        LazyPullRefreshColum(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            lazyPagingItems = lazyPagingItems,
            itemContent = { index, value ->
                value?.run {
                    // The follow state uses the same rule as the other pages, written as hasFollow
                    // != 0, and null still gives false.
                    DiscoverItem(
                        avatar ?: "",
                        stringShowValue(companyBrief),
                        businessCategoryNames ?: "--",
                        logline ?: "--",
                        commentScore ?: "",
                        followButtonState = hasFollow?.run { this != 0 } ?: false,
                        pictureList = pictureUrlList ?: listOf(),
                        onNavigationToCorp = MaterialCorpClick(onNavigationToCorp, value),
                        onFollowClick = MaterialFollowClick(discoverViewModel, value, lazyPagingItems::refresh),
                    )
                }
            }
        )
    }
}

/**
 * Shows only the EmptyPaging placeholder, passing it an empty lambda.
 */
@Composable
fun DetectionPage(
    discoverViewModel: DiscoverViewModel,
    onNavigationToCorp: (String) -> Unit,
) {
    EmptyPaging { }
}
