/*
 * Renders the contract number row into a caller-owned ConstraintLayoutScope: a grey 合同编号 label and
 * a right-aligned black value constrained against it. The value is filled from
 * payPlan.contractSerialNum.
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
 * Keeps no state of its own. The scope belongs to the caller, and payPlan is read again on each
 * invoke.
 */
class ToPayContractNumber(
    private val scope: ConstraintLayoutScope,
    // Input params
private val payPlan: State<PayPlanBean?>,
) {
    @Composable
    operator fun invoke() {
        scope.reset()
        with(scope) {
            val (contractNumberLabel, contractNumberValue) = createRefs()
            Text(text = "合同编号", color = grayAA, fontSize = 13.sp, modifier = Modifier.constrainAs(contractNumberLabel, ToPayStartTop1))
            // remember, keyed on the label reference, keeps the same constraint object across
            // recompositions until that reference changes. Filling the width and padding the end
            // pins the text 30dp from the right edge.
            Text(text = stringShowValue(payPlan.value?.contractSerialNum), modifier = Modifier
                .constrainAs(contractNumberValue, remember(contractNumberLabel) { ToPayLinkRef1(contractNumberLabel) })
                .fillMaxWidth()
                .padding(end = 30.dp), color = black33, fontSize = 13.sp, textAlign = TextAlign.End, maxLines = 1)
        }
    }
}
