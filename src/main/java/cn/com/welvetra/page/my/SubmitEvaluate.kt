/*
 * Builds a Compose screen where the user gives a star rating, writes text, attaches images and
 * submits them as an evaluation. A native RatingBar, inflated through AndroidView, writes into the
 * points state. The text lives in an editable input state, and the images live in
 * ImageUploadViewModel. On tap, the submit button reads all three, adds the corpId and projectId
 * arguments, builds an EvaluateRequest and hands it to EvaluateViewModel.submit together with
 * onBack.
 */
package cn.com.welvetra.page.my

import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.R
import cn.com.welvetra.api.request.EvaluateRequest
import cn.com.welvetra.page.my.vm.EvaluateViewModel
import cn.com.welvetra.ui.components.ImageUploadBar
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.vm.ImageUploadViewModel

/**
 * Both view models default to hiltViewModel instances. Because defaulted parameters come first, a
 * caller that keeps the defaults must pass corpId and projectId by name, while onBack can follow
 * as a trailing lambda.
 */
@Composable
fun SubmitEvaluateScreen(
    imageUploadViewModel: ImageUploadViewModel = hiltViewModel(),
    viewModel: EvaluateViewModel = hiltViewModel(),
    corpId: String?,
    projectId: String?,
    onBack: () -> Unit
) {
    // Rating chosen in the native RatingBar; read when submitting, kept across recompositions
    var points by remember { mutableStateOf(0f) }
    // The first argument is exposed as state.hint and shown as the placeholder; the second is the
    // starting text, which is empty.
    val state = rememberEditableUserInputState(
        "请填写15个字以上的问题描述以便我们提供",
        ""
    )

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TopBarWithBack(title = "提交评价", onBack = { onBack() })
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "综合评分", fontSize = 14.sp, color = black33)
            Spacer(modifier = Modifier.width(20.dp))
            // There is no update block, so the view is built once. The listener is attached only
            // then, and points is never pushed back into the bar.
            AndroidView(factory = { context ->
                LayoutInflater.from(context).inflate(R.layout.layout_rating_bar, null).also {
                    // If the inflated root is not a RatingBar, no listener is attached and points
                    // stays at 0f, which is then sent as star.
                    if (it is RatingBar) {
                        // fromUser is ignored, so a change made in code also overwrites points.
                        it.onRatingBarChangeListener =
                            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                                points = rating
                            }
                    }
                }
            })
        }

        Spacer(modifier = Modifier.height(15.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(196.dp)
                .padding(start = 16.dp, end = 16.dp)
                .border(
                    width = 0.5.dp,
                    color = grayAA,
                    shape = RoundedCornerShape(5.dp)
                )
        ) {
            // Each edit goes through state.updateText, and state.text is fed back as value, which
            // keeps the field in step with the state that submit reads. With maxLines set to
            // Int.MAX_VALUE, the text wraps without a line limit inside the 196dp bordered box.
            InputFiled(
                modifier = Modifier.padding(4.dp),
                value = state.text,
                onValueChange = state::updateText,
                placeholder = {
                    Text(
                        modifier = Modifier.padding(top = 0.dp, start = 0.dp, bottom = 0.dp),
                        text = state.hint,
                        fontSize = 12.sp,
                        color = grayAA,
                    )
                },
                maxLines = Int.MAX_VALUE
            )
        }

        Text(
            modifier = Modifier.padding(start = 16.dp, top = 20.dp),
            text = "提供图片可更好的展现您想说明的内容",
            fontSize = 12.sp,
            color = black33
        )

        Spacer(modifier = Modifier.height(20.dp))
        // Shares imageUploadViewModel with the submit button, which sends its getImageListStr() as
        // pics.
        ImageUploadBar(Modifier.padding(horizontal = 16.dp), imageUploadViewModel)
        Spacer(modifier = Modifier.height(50.dp))
        // On tap, both ids are parsed with toIntOrNull, so "42" becomes 42, while null or a
        // non-numeric value such as "12a" becomes null. onBack is not called here; it is passed to
        // submit.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The company and project are those of the pending entry chosen. Content is sent
            // without checking its length, and star is 0 if the rating never changed.
            JiageButton(text = "提交", onClick = {
                viewModel.submit(EvaluateRequest(
                    projectId = projectId?.toIntOrNull(),
                    content = state.text,
                    corpId = corpId?.toIntOrNull(),
                    pics = imageUploadViewModel.getImageListStr(),
                    star = points,
                ), onBack)
            })
        }
    }

}
