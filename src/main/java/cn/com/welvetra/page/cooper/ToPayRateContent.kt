/*
 * Draws a ConstraintLayout row with a grey payment-ratio label and the plan's paymentRate,
 * right-aligned on one line and followed by a percent sign. It resets the caller's scope, creates
 * two refs and anchors the value to the label's ref. Reading payPlan.value makes the row recompose
 * when the plan changes.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cn.com.welvetra.api.model.PayPlanBean
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.stringShowValue

@Composable
fun ToPayRateContent(
    scope: ConstraintLayoutScope,
    payPlan: State<PayPlanBean?>
) = with(scope) {
    // Resets the scope's recorded state so that the refs created below start fresh.
    reset()
    val (titleRef, amountRef) = createRefs()
    Text(
        text = "付款比例",
        modifier = Modifier.constrainAs(titleRef, ToPayStartTop4),
        fontSize = 13.sp,
        color = grayAA
    )
    // The "%" is appended whatever stringShowValue returns, including for a null plan. remember
    // keyed on titleRef rebuilds the constraint block only when that ref changes.
    Text(
        text = "${stringShowValue(payPlan.value?.paymentRate)}%",
        modifier = Modifier.constrainAs(amountRef, remember(titleRef) { ToPayLinkRef4(titleRef) })
            .fillMaxWidth()
            .padding(end = 30.dp),
        fontSize = 13.sp,
        maxLines = 1,
        color = black33,
        textAlign = TextAlign.End
    )
}
