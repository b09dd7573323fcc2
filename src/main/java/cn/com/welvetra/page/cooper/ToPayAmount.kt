/*
 * Draws the 付款金额 label and the plan price into a ConstraintLayoutScope that the caller supplies.
 * The price comes from the observed payPlan state. Each invoke resets the scope, creates two fresh
 * references and constrains the value Text against the label.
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
 * Payment amount row drawn into a shared ConstraintLayoutScope.
 */
class ToPayAmount(
    private val scope: ConstraintLayoutScope,
    // Input params
private val payPlan: State<PayPlanBean?>,
) {
    @Composable
    operator fun invoke() {
        // Must run before createRefs so that references from the previous composition are cleared
        // instead of piling up in the shared scope.
        scope.reset()
        with(scope) {
            val (amountValueLabel, amountValueValue) = createRefs()
            Text(text = "付款金额", color = grayAA, fontSize = 13.sp, modifier = Modifier.constrainAs(amountValueLabel, ToPayStartTop5))
            // Reading payPlan.value here subscribes this row to the state, so a new plan
            // recomposes it. A null plan passes null on to stringShowValue.
            Text(text = stringShowValue(payPlan.value?.planPrice), modifier = Modifier
                .constrainAs(amountValueValue, remember(amountValueLabel) { ToPayLinkRef5(amountValueLabel) })
                .fillMaxWidth()
                .padding(end = 30.dp), color = black33, fontSize = 13.sp, textAlign = TextAlign.End, maxLines = 1)
        }
    }
}
