/*
 * Shows a screen of finished agenda items, taken from a paged flow on the cooperation view model,
 * with a search box at the top. Pressing the keyboard's search key hands the typed text to the
 * view model and then refreshes the paged data so the list reloads. FinishedAgendaItem draws each
 * loaded item with its position number, title and description. The rows sit in a plain scrolling
 * Column rather than a lazy list, so every row for the current item count is composed at once.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.api.model.JAgenda
import cn.com.welvetra.page.tabhost.vm.CooperViewModel
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.utils.stringShowValue

@Composable
fun FinishedAgenda(cooperViewModel: CooperViewModel = hiltViewModel(),onBack: () -> Unit){

    // The search text lives only in this composable's remembered state. The view model receives it
    // only when search is pressed.
    val searchInputState =  rememberEditableUserInputState(hint = "搜索品类名，公司名等", initialText = "")

    // Reading an index from these items also tells the pager which positions are in use, and that
    // can start loading further pages.
    val finishedAgendaData = cooperViewModel.finishedAgendaListFlow.collectAsLazyPagingItems()

    Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        TopBarWithBack(title = "已完成事项", onBack = { onBack() })

        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            , contentAlignment = Alignment.TopStart){

            InputFiled(modifier = Modifier
                .height(30.dp)
                .padding(start = 16.dp, end = 16.dp)
                .background(grayE6, RoundedCornerShape(50))
                , textStyle = TextStyle.Default.copy(color = black33, fontSize = 12.sp),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    cooperViewModel.setSearchValue(searchInputState.text)
                    finishedAgendaData.refresh()
                }),
                value =searchInputState.text, onValueChange =  {
                    searchInputState.updateText(it)
                }, placeholder = {
                    Text(text = searchInputState.hint, modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp), color =  grayAA, fontSize = 12.sp)
                }, drawableStart = {})

        }
        Spacer(modifier = Modifier
            .height(8.dp)
            .fillMaxWidth()
            .background(Color.White))

        // This walks every position up to itemCount. Entries that are not loaded yet come back
        // null and are skipped, so no row is drawn for them.
        for (index in 0 until finishedAgendaData.itemCount){

            finishedAgendaData[index]?.let {
                FinishedAgendaItem(index, it)
            }

        }

    }

}

/**
 * Draws one row: a thin divider, then a numbered title and a description, each cut to a single
 * line.
 */
@Composable
fun FinishedAgendaItem(index:Int,agenda: JAgenda){

    Column(modifier = Modifier
        .background(Color.White)
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ) {
        Spacer(modifier = Modifier.height(0.5.dp).fillMaxWidth().background(grayAA))
        // Numbering starts at one, so index 0 shows as "1." followed by the title text.
        Text("${index + 1}.${stringShowValue(agenda.agendaTitle)}", modifier = Modifier.padding(top = 8.dp),
            color = black33, fontSize = 14.sp, maxLines = 1)
        Text(stringShowValue(agenda.agendaDesc), modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            color = gray77, fontSize = 12.sp, maxLines = 1)
    }

}
