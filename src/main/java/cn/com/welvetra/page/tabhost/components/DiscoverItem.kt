/*
 * Lays out one discover-list row with Compose ConstraintLayout. The five constraint types each
 * place one element against the parent or an earlier element: the avatar at the top-left, the
 * title beside it, the score under the title, the tags right of the score, and the description
 * under the score. The composable tags its children with layoutId strings. ConstraintLayout
 * positions each child by the entry with the same id in DiscoverItemConstraintSet or
 * ImagesConstraintSet.
 */
package cn.com.welvetra.page.tabhost.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.orange8946
import coil.compose.AsyncImage

/**
 * Needs no reference, so a single object serves; the avatar sits 20dp in from the parent's start
 * and top.
 */
internal object HeadImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, margin = 20.dp)
        top.linkTo(parent.top, margin = 20.dp)
    }
}

/**
 * Takes the avatar reference so the title starts 10dp after its end, top-aligned with it.
 */
internal class TitleConstraints(private val headImage: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(headImage.end, margin = 10.dp)
        top.linkTo(headImage.top)
    }
}

/**
 * Left-aligned with the title and 6dp below it.
 */
internal class ScoreConstraints(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(title.start)
        top.linkTo(title.bottom, margin = 6.dp)
    }
}

/**
 * Sits 10dp right of the score on the same top line, so a wider score pushes the tags right.
 */
internal class TagsConstraints(private val score: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(score.end, margin = 10.dp)
        top.linkTo(score.top)
    }
}

/**
 * Needs both references: the description lines its start up with the title but its top 6dp below
 * the score.
 */
internal class DescConstraints(
    private val score: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(title.start)
        top.linkTo(score.bottom, margin = 6.dp)
    }
}

/**
 * One company row of the discover lists: avatar, brief with the follow button, score and line1,
 * line2, then up to three pictures. The avatar and brief open the company.
 */
@Composable
fun DiscoverItem(
    avatar: String,
    brief: String,
    line1: String,
    line2: String,
    score: String,
    followButtonState: Boolean,
    pictureList: List<String>,
    onNavigationToCorp: () -> Unit,
    onFollowClick: () -> Unit
) {
    // Children are matched to the set's entries by layoutId: headImage, title, score, tags, desc
    // and layoutImage.
    ConstraintLayout(ConstraintSet(DiscoverItemConstraintSet), modifier = Modifier.fillMaxWidth()) {
        // The 44dp avatar is cropped to fill a circle; tapping it opens the company, as tapping
        // the brief does.
        AsyncImage(
            model = avatar, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.layoutId("headImage").size(44.dp).clip(CircleShape).clickable(onClick = onNavigationToCorp)
        )
        Row(Modifier.layoutId("title"), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f, false) lets a long brief shrink and ellipsize while a short one keeps its
            // width, so the follow text always stays in view right after it.
            Text(brief, color = black33, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, false).clickable(onClick = onNavigationToCorp))
            // True shows the grey followed label and false the orange follow prompt; both call
            // onFollowClick, so the caller decides what a tap does.
            Text(if (followButtonState) "已关注" else "+ 关注", color = if (followButtonState) grayAA else orange8946,
                fontSize = 12.sp, modifier = Modifier.padding(start = 10.dp).clickable(onClick = onFollowClick))
        }
        Text(score, modifier = Modifier.layoutId("score"), color = orange8946, fontSize = 12.sp)
        // No overflow is set, so a long tags line is cut at the edge without an ellipsis.
        Text(line1, modifier = Modifier.layoutId("tags"), color = gray77, fontSize = 12.sp, maxLines = 1)
        Text(line2, modifier = Modifier.layoutId("desc"), color = grayAA, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The pictures use their own constraint set, with ids workPic1 to workPic3.
        ConstraintLayout(ConstraintSet(ImagesConstraintSet), modifier = Modifier.layoutId("layoutImage")) {
            // take(3) drops every picture after the third, so five URLs fill workPic1 to workPic3;
            // an empty list leaves the inner layout with no children.
            pictureList.take(3).forEachIndexed { i, url ->
                AsyncImage(
                    model = url, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.layoutId("workPic${i + 1}").clip(RoundedCornerShape(4.dp))
                )
            }
        }
    }
}
