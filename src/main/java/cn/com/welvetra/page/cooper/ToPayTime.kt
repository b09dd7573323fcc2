/*
 * Builds the payment-time row for a constraint layout: the 付款时间 label at the ToPayStartTop6
 * anchor, and the date text linked to that label through ToPayLinkRef6. The caller owns both the
 * scope and the payPlan state.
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

/**
 * Payment date row; the shown text is payPlan.paymentDay passed through stringShowValue.
 */
class ToPayTime(
    private val scope: ConstraintLayoutScope,
    // Input params
private val payPlan: State<PayPlanBean?>, ) {

    @Composable
    operator fun invoke() {
        // Clearing the scope first is what lets createRefs below return new references on every
        // pass.
        scope.reset()
        with(scope) {
            val (payTimeLabel, payTimeValue) = createRefs()
            Text(text = "付款时间", color = grayAA, fontSize = 13.sp, modifier = Modifier.constrainAs(payTimeLabel, ToPayStartTop6))
            // Because payPlan.value is read during composition, a new plan triggers recomposition
            // of this row. The remembered constraint depends only on the label reference.
            Text(text = stringShowValue(payPlan.value?.paymentDay), modifier = Modifier
                .constrainAs(payTimeValue, remember(payTimeLabel) { ToPayLinkRef6(payTimeLabel) })
                .fillMaxWidth()
                .padding(end = 30.dp), color = black33, fontSize = 13.sp, textAlign = TextAlign.End, maxLines = 1)
        }
    }
}
