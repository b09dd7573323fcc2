/*
 * Keeps one reusable lazy-list item lambda for JCorpComment rows.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.welvetra.api.model.JCorpComment

object `ComposableSingletons$EvaluateScreenKt` {
    /**
     * The index is ignored, and a null comment leaves its slot empty.
     */
    internal val `lambda-1`: @Composable LazyItemScope.(Int, JCorpComment?) -> Unit = { _, comment ->
        if (comment != null) {
            HasEvaluateItem(comment)
        }
    }
}
