/*
 * Renders one qualification entry of a lazy list as a white card with rounded corners. The card
 * holds the entry's name and then its picture, both read from the detail list at the row index. A
 * null name or picture falls back to an empty string.
 */
package cn.com.welvetra.page.corp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.api.model.JQualificationDetail
import coil.compose.AsyncImage

class CorpQualificationItemContent(
    private val detail: List<JQualificationDetail>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Modifier order matters here: padding comes before background, so the white rounded fill
        // is inset 16dp from each side and 8dp from the top and bottom of the row, leaving gaps
        // between cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(Color.White, RoundedCornerShape(4.dp))
        ) {
            Text(
                modifier = Modifier.padding(10.dp),
                text = detail[index].name ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // size comes before padding, so the 10dp side padding is taken out of the fixed 174dp
            // width. For example, 174 - 2 × 10 leaves 154dp by 224dp for the picture, which Fit
            // scales to stay fully visible.
            AsyncImage(
                modifier = Modifier
                    .size(174.dp, 224.dp)
                    .padding(horizontal = 10.dp, vertical = 0.dp),
                model = detail[index].picture ?: "",
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}
