/*
 * Draws a ConstraintLayout row with a grey contract-amount label and the plan's realPrice,
 * right-aligned on one line. It works inside the caller's scope: it resets that scope, creates two
 * refs and anchors the value to the label's ref. Because it reads payPlan.value, the row
 * recomposes whenever the plan state changes.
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
fun ToPayAmountContent(
    scope: ConstraintLayoutScope,
    payPlan: State<PayPlanBean?>
) = with(scope) {
    // Resets the scope's recorded state so that the refs created below start fresh.
    reset()
    val (titleRef, amountRef) = createRefs()
    Text(
        text = "合同金额",
        modifier = Modifier.constrainAs(titleRef, ToPayStartTop2),
        fontSize = 13.sp,
        color = grayAA
    )
    // remember keyed on titleRef rebuilds the constraint block only when the label ref changes. A
    // null plan passes null to stringShowValue.
    Text(
        text = stringShowValue(payPlan.value?.realPrice),
        modifier = Modifier
            .constrainAs(amountRef, remember(titleRef) { ToPayLinkRef2(titleRef) })
            .fillMaxWidth()
            .padding(end = 30.dp),
        fontSize = 13.sp,
        maxLines = 1,
        color = black33,
        textAlign = TextAlign.End
    )
}
