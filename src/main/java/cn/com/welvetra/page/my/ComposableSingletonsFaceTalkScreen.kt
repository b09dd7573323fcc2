/*
 * Keeps one reusable lazy-list item lambda for JFaceChat rows.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.welvetra.api.model.JFaceChat

object `ComposableSingletons$FaceTalkScreenKt` {
    /**
     * The index is ignored; a null chat draws nothing instead of a FaceTalkItem.
     */
    internal val `lambda-1`: @Composable LazyItemScope.(Int, JFaceChat?) -> Unit = { _, chat ->
        if (chat != null) {
            FaceTalkItem(chat)
        }
    }
}
