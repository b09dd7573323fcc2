/*
 * Keeps one reusable lazy-list item lambda for AuthorityBean rows.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.welvetra.api.model.AuthorityBean

/**
 * Both the index and the AuthorityBean, null or not, are ignored.
 */
object `ComposableSingletons$ExamineScreenKt` {
    // Item content renders nothing
    internal val `lambda-1`: @Composable LazyItemScope.(Int, AuthorityBean?) -> Unit = { _, _ ->
    }
}
