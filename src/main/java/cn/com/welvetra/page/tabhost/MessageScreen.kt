/*
 * Builds the message tab as a column: a fixed-height white title bar, then a classic Android view
 * that hosts a conversation list fragment. The fragment is placed through the supplied fragment
 * manager by replacing the contents of a container in the inflated layout, so the Compose and
 * fragment sides meet only through that container id.
 */
package cn.com.welvetra.page.tabhost

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.R
import cn.com.welvetra.page.message.JiageConversationListFragment
import cn.com.welvetra.page.message.vm.MessageViewModel
import cn.com.welvetra.ui.theme.black33

@Composable
fun MessageScreen(fragmentManager: FragmentManager, model: MessageViewModel = hiltViewModel()) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title bar is 46dp tall with its text centred both ways.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center

        ) {
            Text(
                text = "消息", color = black33, fontSize = 16.sp, fontWeight = FontWeight.Bold
            )
        }
        // The factory inflates the layout with no parent and commits a new fragment into
        // conversation_list_content. The weight of 1f gives this view all column height left below
        // the 46dp bar.
        AndroidView(
            factory = { ctx ->
                val view = LayoutInflater.from(ctx)
                    .inflate(R.layout.layout_message_screen, null)
                val messageConListFragment = JiageConversationListFragment()
                fragmentManager.beginTransaction().replace(R.id.conversation_list_content, messageConListFragment).commit()

                view
            },
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        )

    }
}
