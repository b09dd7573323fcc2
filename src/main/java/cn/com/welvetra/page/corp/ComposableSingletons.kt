/*
 * Holds fixed composable lambdas for a corp home screen: two parameterless pieces and three item
 * renderers for lazy lists, kept as single object fields so callers share the same instances.
 */
package cn.com.welvetra.page.corp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R
import cn.com.welvetra.api.model.DesignGroupBean
import cn.com.welvetra.api.model.JCorpComment
import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.page.tabhost.components.TrendsItem
import cn.com.welvetra.page.works.components.CorpCommentItem
import cn.com.welvetra.ui.theme.grayAA

internal object CorpHomeScreenSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        // Gray 12sp label whose text is fixed, with no parameters to change it.
        Text(text = "\u676d\u5dde/\u8bc4\u5206\u6682\u65e0", fontSize = 12.sp, color = grayAA)
    }

    val lambda2: @Composable () -> Unit = @Composable {
        // A null contentDescription makes accessibility services treat this 11dp icon as
        // decorative.
        Image(
            painter = painterResource(id = R.mipmap.icon_dingwei_default),
            contentDescription = null,
            modifier = Modifier.size(11.dp)
        )
    }

    /**
     * The index is ignored; a null item emits nothing, so that list slot renders empty.
     */
    val lambda3: @Composable LazyItemScope.(index: Int, item: DesignGroupBean?) -> Unit =
        @Composable { _, item ->
            if (item != null) {
                DesignGroupItem(item)
            }
        }

    /**
     * Same null rule as the design-group renderer, applied to comment rows.
     */
    val lambda4: @Composable LazyItemScope.(index: Int, item: JCorpComment?) -> Unit =
        @Composable { _, item ->
            if (item != null) {
                CorpCommentItem(item)
            }
        }

    /**
     * Same null rule, applied to works rows.
     */
    val lambda5: @Composable LazyItemScope.(index: Int, item: JWorks?) -> Unit =
        @Composable { _, item ->
            if (item != null) {
                TrendsItem(item)
            }
        }

}
