/*
 * Builds a white, full-screen acceptance detail page in Jetpack Compose. It stacks a top bar with
 * a back action, a body column, and a submit button from top to bottom. The body holds
 * AcceptanceBaseInfo, which puts a section title above a card. No state is held or passed between
 * the two composables.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.JiageCard
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33

///验收详情
@Composable
fun AcceptanceDetail() {
    // The 24dp bottom padding keeps the submit button clear of the screen's lower edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color.White)
            .padding(0.dp, 0.dp, 0.dp, 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBarWithBack(
            title = "验收详情",
            onBack = {})
        // Because of weight(1f), this column takes all the height the top bar and button leave.
        // That keeps the button at the bottom however short the body content is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp, 10.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AcceptanceBaseInfo()
        }
        // The width is fixed at 197dp, and the outer column's CenterHorizontally alignment centres
        // the button.
        JiageButton(
            modifier = Modifier
                .width(197.dp)
                .wrapContentHeight(),
            fontWeight = FontWeight.Medium,
            text = "立即提交",
            fontSize = 16.sp,
            onClick = {}
        )
    }
}

///验收基础信息
@Composable
fun AcceptanceBaseInfo() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "验收基础信息", color = black33, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        // The 12dp top padding separates the card from its title, and the 15dp bottom padding
        // spaces whatever follows.
        JiageCard(modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 15.dp)) {

        }
    }
}
