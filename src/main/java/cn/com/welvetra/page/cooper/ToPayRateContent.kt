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
    scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit,
    payPlan: State<PayPlanBean?>
) = with(scope) {
    // Read before reset() so the end check sees whether this pass changed the helpers.
    val helpersHashCode = helpersHashCode
    // Drops refs and helpers from the last pass before createRefs() builds new ones.
    reset()
    val (titleRef, amountRef) = createRefs()
    Text(
        text = "付款比例",
        modifier = Modifier.constrainAs(titleRef, rateTitleConstraint),
        fontSize = 13.sp,
        color = grayAA
    )
    // A null plan still renders, with "%" appended to stringShowValue's result for null.
    Text(
        text = "${payPlan.value?.paymentRate.stringShowValue()}%",
        modifier = Modifier.constrainAs(amountRef, remember(titleRef) { rateConstraint(titleRef) })
            .fillMaxWidth()
            .padding(end = 30.dp),
        fontSize = 13.sp,
        maxLines = 1,
        color = black33,
        textAlign = TextAlign.End
    )
    // Helpers changed during composition, so the layout has to be measured again
    if (this.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
