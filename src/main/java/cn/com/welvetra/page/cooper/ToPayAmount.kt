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
 * Payment amount row drawn into a shared ConstraintLayoutScope; the owner is told through
 * onHelpersChanged when helpers change.
 */
class ToPayAmount(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    // Input params
private val payPlan: State<PayPlanBean?>,
) {
    @Composable
    operator fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        // Reset before createRefs so each recomposition gets the same references rather than new
        // ones.
        scope.reset()
        with(scope) {
            val (amountValueLabel, amountValueValue) = createRefs()
            Text(text = "付款金额", color = grayAA, fontSize = 13.sp, modifier = Modifier.constrainAs(amountValueLabel, ToPayAmountLabelConstrain))
            Text(text = stringShowValue(payPlan.value?.planPrice), modifier = Modifier
                .constrainAs(amountValueValue, remember(amountValueLabel) { ToPayAmountValueConstrain(amountValueLabel) })
                .fillMaxWidth()
                .padding(end = 30.dp), color = black33, fontSize = 13.sp, textAlign = TextAlign.End, maxLines = 1)
        }
        // Only a changed helper hash triggers the callback, so a pass with the same helpers does
        // not call it.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
