/*
 * Shows the 支付顺序 row with its value taken from payPlan.orderNum. It resets the given scope,
 * creates a label reference and a value reference, and places the value against the label through
 * ToPayLinkRef3.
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

class ToPayOrderNumber(
    private val scope: ConstraintLayoutScope,
    // Input params
private val payPlan: State<PayPlanBean?>, ) {
    @Composable
    operator fun invoke() {
        // Without this reset, each recomposition would create new references on top of those left
        // from earlier passes in the same scope.
        scope.reset()
        with(scope) {
            val (orderNumberLabel, orderNumberValue) = createRefs()
            Text(text = "支付顺序", color = grayAA, fontSize = 13.sp, modifier = Modifier.constrainAs(orderNumberLabel, ToPayStartTop3))
            // The value is limited to one line and aligned to the end. A missing plan gives
            // stringShowValue a null to render.
            Text(text = stringShowValue(payPlan.value?.orderNum), modifier = Modifier
                .constrainAs(orderNumberValue, remember(orderNumberLabel) { ToPayLinkRef3(orderNumberLabel) })
                .fillMaxWidth()
                .padding(end = 30.dp), color = black33, fontSize = 13.sp, textAlign = TextAlign.End, maxLines = 1)
        }
    }
}
