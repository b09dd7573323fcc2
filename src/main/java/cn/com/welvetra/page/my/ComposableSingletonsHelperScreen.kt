/*
 * Keeps two reusable composable lambdas: a fixed text label and a JFeedback list item.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import cn.com.welvetra.api.model.JFeedback

object `ComposableSingletons$HelperScreenKt` {
    /**
     * Needs a RowScope receiver, so only a row-scoped caller can invoke it.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "我的反馈", fontSize = 14.sp)
    }

    /**
     * Null entries render nothing; the index is unused.
     */
    internal val `lambda-2`: @Composable LazyItemScope.(Int, JFeedback?) -> Unit = { _, feedback ->
        if (feedback != null) {
            FeedbackItem(feedback)
        }
    }
}
