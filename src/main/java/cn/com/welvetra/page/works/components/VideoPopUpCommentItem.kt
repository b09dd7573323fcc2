/*
 * Renders a lazy-list row by handing a non-null comment to CommentItem; a null comment renders
 * nothing.
 */
package cn.com.welvetra.page.works.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.welvetra.api.model.JWorksComment

@Composable
fun LazyItemScope.VideoPopUpCommentItem(
    index: Int,
    comment: JWorksComment?
) {
    comment?.let {
        CommentItem(data = it)
    }
}
