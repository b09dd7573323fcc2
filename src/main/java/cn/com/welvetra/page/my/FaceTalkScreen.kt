/*
 * Shows a pull-to-refresh, paged list of face chat records from a Hilt-provided view model, under
 * a top bar whose back action calls onClose. FaceTalkScreen collects the view model's paging flow
 * and hands the items to LazyPullRefreshColum, which renders each loaded record through
 * FaceTalkItem. Each item lays out label/value pairs in two columns, each pair drawn by
 * AnnotatedText.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.JFaceChat
import cn.com.welvetra.page.my.vm.FaceChatViewModel
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA

@Composable
fun FaceTalkScreen(
    model: FaceChatViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    // The LazyPagingItems returned here is what the list reads for loaded items and load state,
    // and its collection lives only as long as this composable stays in composition.
    val flow = model.faceChatPagingFlow.collectAsLazyPagingItems()
    Column(
        Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBarWithBack(title = stringResource(R.string.title_face_talk), onBack = { onClose() })
        Spacer(Modifier.height(10.dp))
        LazyPullRefreshColum(
            lazyPagingItems = flow,
            // Falls back to the list index when an item has no id
            key = { index, item -> item.id ?: index },
            verticalArrangement = Arrangement.spacedBy(15.dp),
        ) { _, chat ->
            FaceTalkItem(chat)
        }
    }
}

@Composable
private fun FaceTalkItem(chat: JFaceChat) {
    // Padding comes before background, so the white rounded card is inset 19dp from each side
    // instead of spanning the full width.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 19.dp)
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(4.dp))
            .shadow(1.dp),
    ) {
        // With weight(1f) this column gets whatever width remains after the right column takes its
        // wrapped size, so long names or addresses wrap here while the phone column keeps its
        // natural width.
        Column(
            Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null field becomes an empty string, so the label still shows with no value after
            // it.
            AnnotatedText(stringResource(R.string.face_talk_custom_name), chat.chatName ?: "")
            Spacer(Modifier.height(8.dp))
            AnnotatedText(stringResource(R.string.face_talk_time), chat.chatTime ?: "")
            Spacer(Modifier.height(8.dp))
            AnnotatedText(stringResource(R.string.face_talk_address), chat.chatAddress ?: "")
            Spacer(Modifier.height(8.dp))
            AnnotatedText(stringResource(R.string.face_talk_notes), "未知参数")
        }
        Column(Modifier.wrapContentSize(), horizontalAlignment = Alignment.Start) {
            AnnotatedText(stringResource(R.string.face_talk_phone), chat.contactPhone ?: "")
            Spacer(Modifier.height(8.dp))
            AnnotatedText(stringResource(R.string.face_talk_status), "未知参数")
        }
    }
}

/**
 * Label and value go into one Text so they wrap together as a single line of text, with the label
 * in black33 and the value in grayAA.
 */
@Composable
private fun AnnotatedText(title: String, value: String) {
    // The spans set only color, so the 12sp size applies to both label and value.
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(color = black33)) {
                append(title)
            }
            withStyle(SpanStyle(color = grayAA)) {
                append(value)
            }
        },
        fontSize = 12.sp,
    )
}
