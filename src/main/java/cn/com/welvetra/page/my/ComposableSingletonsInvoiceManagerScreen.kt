/*
 * Keeps two reusable lazy-list item lambdas, for TitleBean and InvoiceBean rows.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.welvetra.api.model.InvoiceBean
import cn.com.welvetra.api.model.TitleBean

object `ComposableSingletons$InvoiceManagerScreenKt` {
    /**
     * Null titles render nothing; the index is unused.
     */
    internal val `lambda-1`: @Composable LazyItemScope.(Int, TitleBean?) -> Unit = { _, bean ->
        if (bean != null) {
            TitleItem(bean)
        }
    }

    /**
     * Uses the same null check as the title lambda, but draws an InvoiceItem.
     */
    internal val `lambda-2`: @Composable LazyItemScope.(Int, InvoiceBean?) -> Unit = { _, bean ->
        if (bean != null) {
            InvoiceItem(bean)
        }
    }
}
