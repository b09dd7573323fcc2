/*
 * Builds the Compose screens for help and feedback: a list of help topics, a page showing one
 * topic's answer, a feedback form, and a paged list of the user's earlier feedback. HelperScreen
 * and HelperDetailScreen both read getHelpList(), and the list position passed through
 * onNavigationToDetail is the index the detail screen looks up. Feedback collects a category, a
 * description, an optional phone number and images held by ImageUploadViewModel, then hands them
 * to FeedBackViewModel.submitFeedback and leaves through onBack. MyFeedBackScreen collects
 * FeedBackViewModel.feedbackFlow as paging items and draws each one with FeedbackItem.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JFeedback
import cn.com.welvetra.page.my.vm.FeedBackViewModel
import cn.com.welvetra.ui.components.ImageUploadBar
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.vm.ImageUploadViewModel
import cn.com.welvetra.utils.getHelpList
import cn.com.welvetra.utils.stringShowValue
import coil.compose.AsyncImage

/**
 * Holds no state of its own; every navigation step is handed to the caller through the four
 * callbacks.
 */
@Composable
fun HelperScreen(
    onNavigationToFeedback: () -> Unit,
    onNavigationToDetail: (index: Int) -> Unit,
    onNavigationToMyFeedback: () -> Unit,
    onClose: () -> Unit
) {
    // Stacks top to bottom: the top bar with a "my feedback" action, a grey tips strip, the
    // scrolling topic list, then the feedback button between fixed spacers.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //顶部栏
        TopBarWithBack(
            title = stringResource(id = R.string.title_helper),
            onBack = onClose,
            actions = {
                TextButton(
                    onClick = { onNavigationToMyFeedback() },
                    content = {
                        Text(
                            text = stringResource(id = R.string.title_my_feedback),
                            color = black33,
                            fontSize = 14.sp
                        )
                    })
            }
        )
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(grayE6),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.help_tips),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 3.dp),
                color = grayAA,
                fontSize = 12.sp
            )
        }
        // weight(1f) gives the list only the height left after the other rows, so the spacers and
        // button below stay on screen however many topics there are.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            // getHelpList() is called once for the count and again for each row. The row index
            // passed to onNavigationToDetail is a position in that list, so HelperDetailScreen
            // must see the same order for the tapped title to match the answer shown.
            items(count = getHelpList().size, itemContent = {
                Text(
                    text = getHelpList()[it].title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onNavigationToDetail(it) }
                        .padding(16.dp),
                    color = black33,
                    fontSize = 14.sp
                )
            })
        }
        Spacer(modifier = Modifier.height(15.dp))
        JiageButton(
            text = stringResource(id = R.string.want_feedback),
            onClick = onNavigationToFeedback
        )
        Spacer(modifier = Modifier.height(25.dp))
    }
}

/**
 * Shows the answer for one help topic. index must be a valid position in getHelpList(), because
 * the lookup below throws for an index outside the list.
 */
@Composable
fun HelperDetailScreen(index: Int, onClose: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithBack(
            title = stringResource(id = R.string.title_helper),
            onBack = onClose
        )
        // Only the answer is drawn; the title appears nowhere on this page, and the top bar reuses
        // the generic help title.
        Text(
            text = getHelpList()[index].answer,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Black
        )
    }
}

/**
 * The two view models default to Hilt-provided instances; ImageUploadViewModel is shared with
 * ImageUploadBar so the images picked there are the ones read at submit.
 */
@Composable
fun Feedback(
    viewModel: FeedBackViewModel = hiltViewModel(),
    imgUploadViewModel: ImageUploadViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // selectedIndex below is a position in this array and is resolved back to its label only when
    // the form is submitted.
    val selectStr = stringArrayResource(id = R.array.feedback_array)
    // Starts at 0, so the first category is already chosen and the "required" choice can never be
    // empty. remember keeps it across recompositions only, not across configuration changes.
    var selectedIndex by remember { mutableStateOf(0) }
    // The description and phone states are read only inside the submit click; typing just updates
    // them through updateText.
    val contentInputState = rememberEditableUserInputState(
        hint = "请填写15个字以上的问题描述以便我们提供更好的帮助",
        initialText = ""
    )
    val phoneInputState = rememberEditableUserInputState(
        hint = "便于我们与您联系（选填）",
        initialText = ""
    )
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithBack(title = "我要反馈", onBack = onBack)
        Text(
            text = "（必选）请选择您想反馈的问题点",
            modifier = Modifier
                .background(grayE6)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 0.dp, top = 4.dp, bottom = 4.dp),
            color = grayAA,
            fontSize = 12.sp
        )
        // Draws exactly four option rows for indexes 0 to 3, so feedback_array must hold at least
        // four entries or selectStr[it] throws; any entries past the fourth are never shown.
        repeat(4) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both colours are black33, so the selected row differs from the others only by
                // the filled dot of the radio button.
                RadioButton(selected = selectedIndex == it,
                    onClick = { selectedIndex = it },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = black33,
                        unselectedColor = black33
                    )
                )
                Text(
                    text = selectStr[it],
                    color = black33,
                    fontSize = 14.sp
                )
            }
        }
        // The box has a fixed 150dp height with a thin rounded border; the field inside sits at
        // its top start.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(150.dp)
                .border(0.5.dp, grayAA, RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // maxLines is unbounded, so the description can keep wrapping within the box rather
            // than being cut to one line.
            InputFiled(
                modifier = Modifier.padding(4.dp),
                value = contentInputState.text,
                placeholder = {
                    Text(
                        text = contentInputState.hint,
                        modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp),
                        color = grayAA,
                        fontSize = 12.sp
                    )
                },
                maxLines = Int.MAX_VALUE,
                onValueChange = { contentInputState.updateText(it) })
        }
        Text(
            text = "请提供问题相关截图或照片（选填）",
            modifier = Modifier.padding(16.dp),
            color = black33,
            fontSize = 12.sp
        )
        // Selection and upload state live in imgUploadViewModel; this form only reads its
        // imageList when submitting.
        ImageUploadBar(
            viewModel = imgUploadViewModel,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "联系电话",
            modifier = Modifier.padding(16.dp),
            color = black33,
            fontSize = 12.sp
        )
        // KeyboardType.Number only chooses the on-screen keyboard; onValueChange stores whatever
        // text arrives without filtering it.
        InputFiled(
            modifier = Modifier.padding(start = 8.dp),
            value = phoneInputState.text,
            placeholder = {
                Text(
                    text = phoneInputState.hint,
                    color = grayAA,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .border(
                            width = 0.5.dp,
                            grayAA,
                            RoundedCornerShape(1.dp)
                        )
                        .width(176.dp)
                        .height(24.dp)
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            onValueChange = { phoneInputState.updateText(it) }
        )
        Spacer(modifier = Modifier.height(20.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The padding is applied after the background, so the 4dp top inset only moves the
            // label down inside the dark 32dp button.
            Text(
                text = "提交",
                modifier = Modifier
                    .width(197.dp)
                    .height(32.dp)
                    .background(black33, RoundedCornerShape(4.dp))
                    .padding(top = 4.dp)
                    .clickable {
                        // Passes the selected category label, the raw description and phone text,
                        // and a new mutable copy of the current image list, so later changes to
                        // imageList do not alter what was handed over.
                        viewModel.submitFeedback(
                            selectStr[selectedIndex],
                            contentInputState.text,
                            phoneInputState.text,
                            imgUploadViewModel.imageList.toMutableList()
                        )
                        // Leaves the screen as soon as submitFeedback returns; this code does not
                        // wait for or show any result of the submission.
                        onBack()
                    },
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the user's feedback history; LazyPullRefreshColum receives the paging items and calls
 * FeedbackItem for each loaded entry.
 */
@Composable
fun MyFeedBackScreen(viewModel: FeedBackViewModel = hiltViewModel(), onClose: () -> Unit) {
    // collectAsLazyPagingItems turns the paging flow into items that load further pages as the
    // list scrolls.
    val result = viewModel.feedbackFlow.collectAsLazyPagingItems()
    Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
        TopBarWithBack(title = stringResource(id = R.string.title_my_feedback), onBack = onClose)
        //反馈列表
        LazyPullRefreshColum(
            lazyPagingItems = result
        ) { _, feedback ->
            FeedbackItem(feedback)
        }
    }
}

/**
 * One feedback card: a title row, the content text, up to three picture slots and the creation
 * date, with 12dp spacers at the top and bottom.
 */
@Composable
fun FeedbackItem(jFeedback: JFeedback) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringShowValue(jFeedback.title),
                color = black33,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )
            // The same fixed status text is shown for every item; no field of jFeedback is read
            // for it.
            Text(
                text = "未受理",
                color = grayAA,
                fontSize = 12.sp
            )
        }
        // stringShowValue wraps both the title and the content before display.
        Text(
            text = stringShowValue(jFeedback.content),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
            color = grayAA,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // split always returns at least one element, so an empty pictures string gives [""].
            // For example "a#b" gives ["a", "b"]: slots one and two get those values, slot three
            // gets "", and a fourth or later entry is never shown.
            val list = jFeedback.pictures.split("#")
            // A missing picture becomes an empty model, so the slot keeps only its grey rounded
            // background; weight(1f) gives all three slots the same width.
            AsyncImage(
                model = (if (list.isNotEmpty()) list[0] else ""), contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(54.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(grayAA)
            )
            Spacer(modifier = Modifier.width(8.dp))
            AsyncImage(
                model = (if (list.size >= 2) list[1] else ""), contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(54.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(grayAA)
            )
            Spacer(modifier = Modifier.width(8.dp))
            AsyncImage(
                model = (if (list.size >= 3) list[2] else ""),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .height(54.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(grayAA)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Only the text before the first space of createTime is shown, so a value of the form "X
        // Y" displays "X"; a value with no space is shown whole.
        Text(
            text = stringShowValue(jFeedback.createTime.split(" ")[0]),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            color = grayAA,
            fontSize = 12.sp,
            textAlign = TextAlign.End
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
