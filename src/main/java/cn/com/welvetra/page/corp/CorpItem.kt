/*
 * Renders one construction-team member as a card on a white background with 4dp rounded corners. A
 * ConstraintLayout places a circular avatar, a name, a prefixed title line and a gray description
 * of up to three lines, each positioned relative to the avatar, the name or the parent. Any null
 * field of ConstructionTeam is shown as an empty string.
 */
package cn.com.welvetra.page.corp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.com.welvetra.api.model.ConstructionTeam
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.utils.getImageRequest
import coil.compose.AsyncImage

@Composable
fun PMItem(
    modifier: Modifier = Modifier,
    team: ConstructionTeam
) {
    ConstraintLayout(
        modifier = modifier.background(Color.White, RoundedCornerShape(4.dp))
    ) {
        // Each of the four references is bound to exactly one child below through constrainAs.
        val (headRef, lastNameRef, titleRef, subtitleRef) = createRefs()
        val context = LocalContext.current
        // A null icon is replaced by an empty string before it is passed to getImageRequest.
        AsyncImage(
            model = getImageRequest(context, team.icon ?: ""),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .constrainAs(headRef) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top, margin = 12.dp)
                }
        )
        Text(
            text = team.personName ?: "",
            fontSize = 16.sp,
            modifier = Modifier
                .constrainAs(lastNameRef) {
                    // The name starts 12dp after the avatar's end and shares its top edge.
                    start.linkTo(headRef.end, margin = 12.dp)
                    top.linkTo(headRef.top)
                }
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = "职称：${team.personDeputy ?: ""}",
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .constrainAs(titleRef) {
                    // The title starts at the name's start plus 73dp. With the avatar at 16dp and
                    // 48dp wide, plus the 12dp gap, that is 76 + 73 = 149dp from the card's start.
                    start.linkTo(lastNameRef.start,margin = 73.dp)
                    top.linkTo(lastNameRef.bottom)
                    end.linkTo(parent.end)

                }
                .fillMaxWidth(),
        )
        Text(
            text = team.personDesc ?: "",
            fontSize = 14.sp,
            modifier = Modifier
                .constrainAs(subtitleRef) {
                    // The description is anchored to the parent rather than the avatar. It starts
                    // 58dp from the start and ends 46dp from the end.
                    start.linkTo(parent.start, margin = 58.dp)
                    top.linkTo(headRef.bottom, margin = 12.dp)
                    end.linkTo(parent.end, margin = 46.dp)
                    // This is the only bottom link to the parent, so the card's lower edge follows
                    // the description plus 15dp.
                    bottom.linkTo(parent.bottom, margin = 15.dp)
                },
            color = gray77,
            maxLines = 3
        )
    }
}
