/*
 * Builds the collaboration tab screen in Jetpack Compose as one vertically scrolling column: a
 * header image overlaid by the current project name, a project-switch control and a card of six
 * navigation entries, then the agenda list and a card. Agendas come from the view model's flow,
 * collected as state that starts as an empty list. The switch control sets a flag that composes a
 * bottom dialog with a wheel picker over ProjectManager.projectList. Confirming reads the picker's
 * index against that same list and hands the project to the view model, and every close path
 * clears the flag. The entry card's ConstraintSet ids must match the layoutId strings set in
 * TopBarContent.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import cn.com.welvetra.R
import cn.com.welvetra.api.model.JAgenda
import androidx.compose.ui.layout.layoutId
import cn.com.welvetra.destination.AfterSaleServiceDestination
import cn.com.welvetra.destination.CollaborationManagerDestination
import cn.com.welvetra.destination.DesignManagerDestination
import cn.com.welvetra.destination.EngineerManagerDestination
import cn.com.welvetra.destination.FinishedAgendaDestination
import cn.com.welvetra.destination.PayListDestination
import cn.com.welvetra.destination.ZcManagerDestination
import cn.com.welvetra.page.cooper.navigation.navToAgendaDetail
import cn.com.welvetra.page.tabhost.vm.CooperViewModel
import cn.com.welvetra.ui.components.TopBottomComponent
import cn.com.welvetra.ui.components.JiageCard
import cn.com.welvetra.ui.components.wheel_picker.FVerticalWheelPicker
import cn.com.welvetra.ui.components.wheel_picker.rememberFWheelPickerState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.theme.grayEE
import cn.com.welvetra.ui.theme.redC95054
import cn.com.welvetra.utils.DateUtils
import cn.com.welvetra.utils.ProjectManager

import com.melody.dialog.any_pop.AnyPopDialog
import com.melody.dialog.any_pop.AnyPopDialogProperties
import com.melody.dialog.any_pop.DirectionState

/**
 * Screen entry point: the view model defaults to a Hilt-provided instance, so callers normally
 * pass only the NavHostController used by every navigation action below.
 */
@Composable
fun CooperScreen(
    model: CooperViewModel = hiltViewModel(),
    navController: NavHostController,
) {
    // The initial empty list means AgendaBar renders its header with no rows until the flow emits
    // its first list.
    val agendaState = model.agendaListFlow.collectAsState(initial = listOf())
    // Remembered once per composition, so the same object is kept across recompositions; the
    // header Text reads its value, so it shows whatever that object currently holds.
    val projectName = remember { model.currentProjectName }
    // Dialog visibility flag shared by the header switch control (sets it), the dialog's dismiss,
    // cancel and confirm actions (all clear it).
    val showSelectProjectDialog = remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // BottomCenter alignment lays the overlay column over the lower part of the header image;
        // how far the card overhangs depends on the image height against the 44dp row plus the
        // 40dp top padding of TopBar.
        Box(Modifier.wrapContentSize(), contentAlignment = Alignment.BottomCenter) {
            Image(
                painterResource(id = R.mipmap.synergy_top_default),
                null,
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )
            Column(Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the project name all width left after the switch control,
                    // keeping the control at the row's end.
                    Text(
                        text = projectName.value,
                        Modifier
                            .weight(1f)
                            .padding(start = 16.dp, end = 16.dp),
                        Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The whole row, label and icon together, is the click target that opens the
                    // project dialog.
                    Row(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable { showSelectProjectDialog.value = true },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "项目切换",
                            modifier = Modifier.padding(end = 8.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Image(
                            painterResource(id = R.mipmap.icon_change_project),
                            null,
                            Modifier.size(16.dp),
                        )
                    }
                }
                // The padding is passed as TopBar's modifier, so it is applied before TopBar's own
                // padding and white background and sits outside the card.
                TopBar(Modifier.padding(top = 40.dp), navController)
            }
        }
        AgendaBar(agendaState.value, navController)
        JiageCard(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 20.dp),
            content = ComposableSingletonsCooperScreenKt.lambda_1)
        // The dialog exists only while the flag is true, so its content leaves composition on
        // close and the picker state below is created anew on each opening.
        if (showSelectProjectDialog.value) {
            AnyPopDialog(
                modifier = Modifier.fillMaxWidth(),
                onDismiss = { showSelectProjectDialog.value = false },
                properties = AnyPopDialogProperties(
                    direction = DirectionState.BOTTOM
                ),
            ) {
                // Because this state is remembered inside the dialog content, each opening
                // restarts from the picker state's initial index rather than the last confirmed
                // project.
                val state = rememberFWheelPickerState()

                Column(Modifier
                    .background(Color.White)
                    .fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = "取消",
                            Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .fillMaxHeight()
                                .wrapContentWidth()
                                .clickable {
                                    showSelectProjectDialog.value = false
                                },
                            color = black33,
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp
                        )
                        // Middle title takes the remaining width via weight, centring it between
                        // the cancel and confirm actions.
                        Text(
                            text = "切换当前项目",
                            Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .fillMaxHeight()
                                .weight(1f),
                            color = grayAA,
                            textAlign = TextAlign.Center,
                            fontSize = 12.sp
                        )
                        Text(
                            text = "确定",
                            Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .fillMaxHeight()
                                .wrapContentWidth()
                                .clickable {
                                    // The picker's count is projectList.size, so currentIndex is
                                    // read as a position in that same list; the chosen project
                                    // goes to the view model before the flag is cleared.
                                    val position = state.currentIndex
                                    val project = ProjectManager.projectList.get(position)
                                    model.switchToProject(project)
                                    showSelectProjectDialog.value = false
                                },
                            color = black33,
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    // A 0.5dp-high spacer with a background serves as a thin separator line
                    // between the action row and the picker.
                    Spacer(
                        modifier = Modifier
                            .height(0.5.dp)
                            .background(color = grayE6)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // The picker builds one centred Text per index, from 0 to projectList.size
                    // minus one, taking the project name at that index.
                    FVerticalWheelPicker(
                        count = ProjectManager.projectList.size,
                        state = state,
                        unfocusedCount = 2
                    ) {
                        Text(
                            text = ProjectManager.projectList.get(it).projectName,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }
        }
    }
}

/**
 * Wraps the entry grid in a ConstraintLayout: the caller's modifier comes first, then 16dp
 * horizontal padding outside the white rounded background and 16dp vertical padding inside it, so
 * reordering these calls changes which space is white.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    controller: NavHostController
) {
    BoxWithConstraints() {
        // The set is built on every composition of TopBar; its reference ids must match the
        // layoutId strings used in TopBarContent or those children go unconstrained.
        val set = topBarConstraintSet()

        ConstraintLayout(
            modifier = modifier
                .then(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .padding(vertical = 16.dp)
                ),
            constraintSet = set
        ) {
            TopBarContent(controller)
        }
    }
}

/**
 * The entry grid of the cooper tab: four entries in the first row (t1..t4), the other two in the
 * bottom row; the ids are those of topBarConstraintSet.
 */
@Composable
private fun TopBarContent(controller: NavHostController) {
    // Every entry navigates through this helper with launchSingleTop, so tapping an entry whose
    // route is already on top does not stack a second copy.
    val go = { route: String -> controller.navigate(route) { launchSingleTop = true } }
    // Empty spacer with id "top" acts as the row reference that t2, t3 and t4 align their top and
    // bottom edges to.
    Spacer(Modifier.layoutId("top"))
    TopItem(Modifier.layoutId("t1"), painterResource(R.mipmap.collaboration_contract_default), stringResource(R.string.cooper_collaboration_manager)) { go(CollaborationManagerDestination.route) }
    TopItem(Modifier.layoutId("t2"), painterResource(R.mipmap.collaboration_bill_default), stringResource(R.string.cooper_pay_detail)) { go(PayListDestination.route) }
    TopItem(Modifier.layoutId("t3"), painterResource(R.mipmap.collaboration_design_default), stringResource(R.string.cooper_manager_design)) { go(DesignManagerDestination.route) }
    TopItem(Modifier.layoutId("t4"), painterResource(R.mipmap.collaboration_called_default), stringResource(R.string.cooper_manager_zc)) { go(ZcManagerDestination.route) }
    // Weights 1, 1 and 2 split the row into quarters; for example, at 320dp each of the two
    // entries gets 80dp, matching the 25% columns of the first row.
    Row(Modifier.layoutId("bottom").fillMaxWidth().padding(top = 16.dp)) {
        TopItem(Modifier.weight(1f), painterResource(R.mipmap.collaboration_engineer_default), stringResource(R.string.cooper_manager_engineer)) { go(EngineerManagerDestination.route) }
        TopItem(Modifier.weight(1f), painterResource(R.mipmap.collaboration_after_default), stringResource(R.string.cooper_manager_after_sale)) { go(AfterSaleServiceDestination.route) }
        Spacer(Modifier.weight(2f))
    }
}

/**
 * Agenda card: the header row opens the finished-agenda route (without launchSingleTop, unlike the
 * entry grid), and one AgendaItem follows per agenda in list order.
 */
@Composable
fun AgendaBar(agendas: List<JAgenda>, navController: NavHostController) {
    Column(
        modifier
        = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(4.dp))

            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    navController.navigate(FinishedAgendaDestination.route)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.todo),
                color = black33,
                fontSize = 14.sp,
                fontWeight = FontWeight.Black
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.done),
                color = black33,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light
            )
            Image(
                painterResource(id = R.mipmap.payment_img_right),
                null,
                Modifier.size(20.dp)
            )
        }
        Spacer(Modifier.height(10.dp))
        Column {
            // withIndex supplies a zero-based index that AgendaItem turns into the visible number;
            // all rows are composed at once inside this plain Column.
            for ((index, agenda) in agendas.withIndex()) {
                AgendaItem(navController, agenda, index)
            }
        }
    }
}


/**
 * Ids "top", "bottom" and "t1" to "t4" are bound in that order to topRow, bottomRow, chat, file,
 * schedule and process, so t1 is chat and t4 is process.
 */
private fun topBarConstraintSet() = ConstraintSet {
    val (topRow, bottomRow, chat, file, schedule, process) = createRefsFor("top", "bottom", "t1", "t2", "t3", "t4")
    // Packs the two row references together in a horizontal chain.
    createHorizontalChain(
        topRow, bottomRow, chainStyle = ChainStyle.Packed
    )

    constrain(topRow) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
    constrain(bottomRow) {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        // Linking the second row's top to t1's bottom places it below the first row of entries.
        top.linkTo(chat.bottom)
        bottom.linkTo(parent.bottom)
    }
    constrain(chat) {
        // Each of the four entries is a quarter of the parent's width; with a 320dp parent each is
        // 80dp, and the start/end links chain them edge to edge from parent start to parent end.
        width = Dimension.percent(0.25f)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(file.start)
    }
    constrain(file) {
        width = Dimension.percent(0.25f)
        // t2 to t4 take their vertical position from the "top" reference rather than the parent,
        // unlike t1 above.
        top.linkTo(topRow.top)
        bottom.linkTo(topRow.bottom)
        start.linkTo(chat.end)
        end.linkTo(schedule.start)
    }
    constrain(schedule) {
        width = Dimension.percent(0.25f)
        top.linkTo(topRow.top)
        bottom.linkTo(topRow.bottom)
        start.linkTo(file.end)
        end.linkTo(process.start)
    }
    constrain(process) {
        width = Dimension.percent(0.25f)
        top.linkTo(topRow.top)
        bottom.linkTo(topRow.bottom)
        start.linkTo(schedule.end)
        end.linkTo(parent.end)
    }
}

/**
 * One grid entry: a 28dp icon above a 14sp label through TopBottomComponent, with the optional
 * click handler passed straight through to it.
 */
@Composable
internal fun TopItem(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String,
    onClick: (() -> Unit)? = null,
) {
    TopBottomComponent(
        modifier = modifier,
        topContent = {
            Image(
                painter,
                null,
                modifier = Modifier.size(28.dp)
            )
        },
        bottomContent = {

            Text(
                text = text,
                modifier = Modifier.wrapContentSize(),
                fontSize = 14.sp
            )
        },
        onClick = onClick
    )
}

/**
 * One agenda row: tapping anywhere in it hands the agenda to navToAgendaDetail, and a divider
 * follows every row, the last one included.
 */
@Composable
private fun AgendaItem(
    navController: NavHostController, agenda: JAgenda, i: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 30.dp, top = 9.dp, end = 17.dp)
            .clickable {
                navController.navToAgendaDetail(agenda)
            }
    ) {
        // Numbering is one-based, so index 0 shows as "1." followed by the title.
        Text(text = "${i + 1}." + agenda.agendaTitle, fontSize = 14.sp)
        Spacer(Modifier.height(5.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {
            // remember is keyed on the deadline, so both values are recomputed when a different
            // agenda arrives at the same index. A null
            // deadline is passed on as an empty string.
            val deadlineDate =
                remember(agenda.deadlineTime) { mutableStateOf(DateUtils.getDateString(agenda.deadlineTime ?: "")) }
            // Keyed on the formatted date string, so the day distance is recomputed only when that
            // string changes.
            val deadlineBetween =
                remember(deadlineDate.value) { mutableStateOf(DateUtils.getDateDistance(deadlineDate.value)) }
            Column(modifier = Modifier.wrapContentSize()) {
                // The description line is omitted entirely when agendaDesc is null.
                agenda.agendaDesc?.let {
                    Text(
                        text = it,
                        color = grayAA,
                        fontSize = 11.sp
                    )
                }
                // The red overdue notice with the day count appears only when the distance is
                // above zero; zero or negative values show no notice.
                if (deadlineBetween.value > 0) {
                    Text(
                        text = "请尽快确认，已预期${deadlineBetween.value}天",
                        color = redC95054,
                        fontSize = 11.sp
                    )
                }
            }

            // Weighted spacer pushes the deadline text to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The deadline is limited to one line, with a prefix before the formatted date.
            Text(
                text = "截止" + deadlineDate.value,
                color = grayAA,
                fontSize = 11.sp,
                maxLines = 1
            )
        }
        Divider(color = grayEE)
    }
}
