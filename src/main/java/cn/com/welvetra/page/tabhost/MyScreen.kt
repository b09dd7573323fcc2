/*
 * Renders the account tab: a header with avatar, nickname and three counters, two cards of
 * shortcut icons, and a bottom sheet for calling customer service. MyScreen collects the counts,
 * avatar URL and nickname from MyViewModel as lifecycle-aware state and passes plain values down,
 * so AccountBar, AccountItemBar and AccountItem keep no state of their own. Taps flow outward:
 * card items and header elements end in onNavigationClick with a route, except the service item,
 * which only sets showServiceDialog so that MyScreen shows the sheet. AccountItemBar lays each
 * AccountDesc array into four fixed slots drawn by AccountItem.
 */
package cn.com.welvetra.page.tabhost

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.melody.dialog.any_pop.AnyPopDialog
import com.melody.dialog.any_pop.AnyPopDialogProperties
import com.melody.dialog.any_pop.DirectionState
import cn.com.welvetra.R
import cn.com.welvetra.api.model.MyCount
import cn.com.welvetra.destination.MyDestination
import cn.com.welvetra.page.tabhost.vm.MyViewModel
import cn.com.welvetra.ui.components.TextWithBottom
import coil.compose.AsyncImage

/**
 * The dialog flag and call-permission state live here because both the service card item and the
 * sheet's dial button read or change them.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MyScreen(
    myViewModel: MyViewModel = hiltViewModel(),
    onNavigationClick: (String) -> Unit,
) {
    // MyCount(0, 0, 0) is the value shown until the flow first emits, so the counters read 0
    // instead of needing a null check.
    val myCount = myViewModel.myCountFlow.collectAsStateWithLifecycle(MyCount(0, 0, 0))
    // remember keeps the flag across recompositions only; unlike rememberSaveable, it is lost on a
    // configuration change, so an open sheet closes then.
    val showServiceDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // ACTION_CALL needs CALL_PHONE granted at runtime, otherwise startActivity throws a
    // SecurityException, so this state gates the dial button.
    val multipleCallPermissionsState =
        rememberMultiplePermissionsState(listOf(Manifest.permission.CALL_PHONE))
    // Array order is slot order in the card, first entry leftmost; with three entries here, the
    // card's fourth slot becomes an invisible placeholder.
    val myMatterList = arrayOf(
        AccountDesc(
            R.mipmap.my_permission_default, R.string.my_matter_permission
        ) { onNavigationClick(MyDestination.Examine.route) },
        AccountDesc(
            R.mipmap.my_invoice_default, R.string.my_matter_invoice
        ) { onNavigationClick(MyDestination.InvoiceManager.route) },
        AccountDesc(
            R.mipmap.my_evaluation_default, R.string.my_matter_evaluation
        ) { onNavigationClick(MyDestination.Evaluate.route) }
    )
    // The middle entry does not navigate; it sets the flag read at the dialog check below, which
    // opens the service sheet.
    val myHelpList = arrayOf(
        AccountDesc(
            R.mipmap.my_help_default, R.string.help_feedback
        ) { onNavigationClick(MyDestination.Helper.route) },
        AccountDesc(
            R.mipmap.my_customer_default, R.string.my_service
        ) { showServiceDialog.value = true },
        AccountDesc(
            R.mipmap.my_message_default, R.string.my_boss_msg
        ) { onNavigationClick(MyDestination.BossMsg.route) }
    )
    // padding comes before verticalScroll, so the 16dp margin stays fixed outside the scrolling
    // viewport while the content scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Collection runs only while the lifecycle is at least STARTED; the empty string is what
        // the header gets until the flow emits.
        val headImgUrl: String by myViewModel.headImgUrlFlow.collectAsStateWithLifecycle(
            "", lifecycleOwner.lifecycle
        )
        val nickName: String by myViewModel.nickNameFlow.collectAsStateWithLifecycle(
            "", lifecycleOwner.lifecycle
        )
        // Counters are read from the collected state here, so a new MyCount emission recomposes
        // the header with the new numbers.
        AccountBar(
            headImgUrl = headImgUrl,
            nickName = nickName,
            faceChatNum = myCount.value.faceChatNum,
            collectNum = myCount.value.collectNum,
            followNum = myCount.value.followNum,
            onNavigationClick = { onNavigationClick(it) }
        )
        Spacer(modifier = Modifier.height(15.dp))
        AccountItemBar(title = stringResource(id = R.string.my_matter), items = myMatterList)
        Spacer(modifier = Modifier.height(15.dp))
        AccountItemBar(title = stringResource(id = R.string.my_help), items = myHelpList)
        // The sheet exists in the composition only while the flag is true; onDismiss clears it, so
        // the next service tap can open it again.
        if (showServiceDialog.value) {
            AnyPopDialog(
                modifier = Modifier.fillMaxWidth(),
                onDismiss = { showServiceDialog.value = false },
                properties = AnyPopDialogProperties(
                    direction = DirectionState.BOTTOM,
                )
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 12.dp, end = 12.dp)
                        .background(Color.White, RoundedCornerShape(5.dp))
                        .clickable {
                            // Call directly once the permission is granted, otherwise ask for it first
                            if (multipleCallPermissionsState.allPermissionsGranted) {
                                context.startActivity(
                                    Intent(Intent.ACTION_CALL, Uri.parse("tel:(0100)12345678"))
                                )
                            } else {
                                // Requesting does not place the call; once the user grants it, a
                                // second tap takes the granted branch and dials.
                                multipleCallPermissionsState.launchMultiplePermissionRequest()
                            }
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "呼叫(0100)12345678",
                            color = Color.Blue,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth())
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 12.dp, end = 12.dp)
                        .background(Color.White, RoundedCornerShape(5.dp))
                        .clickable {
                            // Cancel clears the same flag as onDismiss, which removes the sheet on
                            // the next recomposition.
                            showServiceDialog.value = false
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "取消",
                            color = Color.Blue,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Each tappable element gets a click handler built from onNavigationClick by a factory call, so
 * this composable never picks a route itself.
 */
@Composable
private fun AccountBar(
    headImgUrl: String,
    nickName: String,
    faceChatNum: Int,
    collectNum: Int,
    followNum: Int,
    onNavigationClick: (String) -> Unit,
) = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
) {
    // Every ref must be assigned through constrainAs below; a ref that is never used leaves its
    // chain or link without a target.
    val (head, name, setting) = createRefs()
    val (talk, collect, follow) = createRefs()
    // Spread spaces the three counters evenly across the full width; their vertical position is
    // set separately in each constrainAs block.
    createHorizontalChain(talk, collect, follow, chainStyle = ChainStyle.Spread)
    // The empty constrainAs block leaves the settings icon at the layout's top-start, which
    // becomes the anchor for the avatar below it.
    Image(painter = painterResource(id = R.mipmap.my_set_default), contentDescription = null,
        modifier = Modifier
            .size(22.dp)
            .clickable(onClick = AccountBarSettingClick(onNavigationClick))
            .constrainAs(ref = setting) { })
    AsyncImage(
        model = headImgUrl,
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .constrainAs(ref = head) {
                // The avatar goes under the settings icon and against the start edge, so the
                // icon's 22dp height sets the top gap.
                top.linkTo(setting.bottom)
                start.linkTo(parent.start)
            }
            .clickable(onClick = AccountBarAccountClick(onNavigationClick)),
        contentScale = ContentScale.Crop,
    )
    Text(text = nickName,
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(ref = name) {
                // Linking both top and bottom to the avatar centres the nickname vertically on the
                // 40dp circle, whatever the text height.
                top.linkTo(head.top)
                bottom.linkTo(head.bottom)
                start.linkTo(head.end)
            },
        fontSize = 18.sp)
    TextWithBottom(
        text = stringResource(id = R.string.my_tab_talk), bottom = faceChatNum.toString(), modifier =
        Modifier.constrainAs(ref = talk) {
            // Only the first counter is tied to the avatar; the other two copy its top, so the
            // whole row moves together if the avatar moves.
            top.linkTo(head.bottom)
        }.clickable(onClick = AccountBarFaceTalkClick(onNavigationClick)))
    TextWithBottom(text = stringResource(id = R.string.my_tab_collect),
        bottom = collectNum.toString(),
        modifier = Modifier
            .constrainAs(ref = collect) {
                top.linkTo(talk.top)
            }
            .clickable(onClick = AccountBarCollectionClick(onNavigationClick)))
    TextWithBottom(text = stringResource(id = R.string.my_tab_follow), bottom = followNum.toString(),
        modifier =
        Modifier.constrainAs(ref = follow) {
            top.linkTo(talk.top)
        }.clickable(onClick = AccountBarFollowClick(onNavigationClick)))
}

/**
 * The card has a fixed 101dp height, so the title plus one row of items must fit; extra content is
 * not given more room.
 */
@Composable
private fun AccountItemBar(
    title: String, items: Array<AccountDesc>
) = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth()
        .height(101.dp)
        .background(Color.White, RoundedCornerShape(4.dp))
) {
    // Four slot refs are created whatever the size of items; the loop below assigns each one so
    // the chain always has four members.
    val (titleTv, item1, item2, item3, item4) = createRefs()
    val itemRefs = arrayOf(item1, item2, item3, item4)
    // The default spread chain of four slots gives every card the same column positions, e.g. the
    // three-item cards above keep their icons in line with each other.
    createHorizontalChain(item1, item2, item3, item4)
    Text(text = title, modifier = Modifier.constrainAs(ref = titleTv) { })
    // Always four slots; missing entries are filled with invisible placeholders
    for (i in 0..3) {
        if (i < items.size) {
            AccountItem(
                modifier = Modifier.constrainAs(ref = itemRefs[i]) {
                    // The first slot hangs below the title, and the others align to it so all four
                    // share one top edge.
                    if (i == 0) top.linkTo(titleTv.bottom) else top.linkTo(item1.top)
                },
                imageRes = items[i].imgRes,
                text = stringResource(id = items[i].text),
                onClick = items[i].onClick
            )
        } else {
            // The placeholder passes no arguments, so it uses AccountItem's default icon and label
            // and takes the same space as a real item.
            AccountItem(
                modifier = Modifier.constrainAs(ref = itemRefs[i]) {
                    if (i == 0) top.linkTo(titleTv.bottom) else top.linkTo(item1.top)
                }
            )
        }
    }
}

/**
 * A null onClick marks a placeholder; real items always pass a lambda taken from their
 * AccountDesc.
 */
@Composable
private fun AccountItem(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = R.mipmap.my_permission_default,
    text: String = stringResource(id = R.string.my_matter_permission),
    onClick: (() -> Unit)? = null,
) {
    // For placeholders, alpha 0 hides the content and enabled = false ignores taps, while the
    // layout still measures the default icon and label so the chain spacing stays even.
    Column(
        modifier = modifier
            .wrapContentSize()
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .alpha(if (onClick != null) 1.0f else 0.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = imageRes), contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.height(6.dp))
        // maxLines = 1 stops a long label from wrapping, keeping every item the same height inside
        // the fixed-height card.
        Text(
            text = text, modifier = Modifier.wrapContentSize(), fontSize = 14.sp, maxLines = 1
        )
    }
}
