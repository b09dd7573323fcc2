/*
 * Renders one product cell of a lazy list as a ConstraintLayout holding the product picture and
 * the product name, both read from the products list at the row index. The picture is placed by
 * CorpProductTopConstraint, and the name by a CorpProductImageConstraint built around the image
 * reference.
 */
package cn.com.welvetra.page.corp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.com.welvetra.api.model.JChooseMaterialProduct
import coil.compose.AsyncImage

class CorpProductItemContent(private val products: List<JChooseMaterialProduct>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            // The name's constraint takes the image reference, so both references must come from
            // this one createRefs call.
            val (image, name) = createRefs()

            AsyncImage(
                model = products[index].productPicture,
                contentDescription = null,
                modifier = Modifier
                    .height(200.dp)
                    .constrainAs(image, CorpProductTopConstraint)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )

            Text(
                text = products[index].productName ?: "--",
                modifier = Modifier.constrainAs(name, remember(image) { CorpProductImageConstraint(image) }),
                fontSize = 14.sp,
            )
        }
    }
}
