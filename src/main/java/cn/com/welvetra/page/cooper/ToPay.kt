/*
 * Renders a bank-transfer payment screen with a back-enabled top bar, an instruction line, a card
 * of transaction detail rows and a pay button. The view model's payPlan flow is collected into a
 * State that starts as null. The same State holder, not a snapshot of its value, is passed to
 * every detail row. The button reads the current plan when tapped and, once a plan with an id
 * exists, asks the view model to create a pay order with a navigator built from the NavController.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import cn.com.welvetra.page.cooper.vm.ToPayViewModel
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.JiageCard
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77

/**
 * Because model has a default and comes before required parameters, callers must pass
 * navController and the rest by name. Otherwise the first positional argument would bind to model.
 */
@Composable
fun ToPay(
    model: ToPayViewModel = hiltViewModel(),
    navController: NavController,
    sourceId: String,
    id: String,
    onBack: () -> Unit
) {
    // With initial null, the first frames render before any plan is emitted, so every row and the
    // button must cope with a missing plan.
    val payPlanState = model.payPlan.collectAsState(initial = null)
    // Through this delegate, the click handler reads the value at tap time and so sees the latest
    // emitted plan.
    val payPlan by payPlanState
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBarWithBack(
            title = "转账支付",
            onBack = { onBack() }
        )
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 10.dp),
            text = "使用银行APP或网银向以下账户转账",
            color = gray77,
            fontSize = 12.sp
        )
        // wrapContentWidth after fillMaxWidth lets the card size to its content and centers it.
        // The inner column fills the width, so the card still spans it.
        JiageCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 20.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "交易信息", color = black33, fontSize = 14.sp, fontWeight = FontWeight.Medium
                )
                // Each row gets its own ConstraintLayout with an 8dp top gap. Passing this hands
                // the row the layout scope so it can constrain its pieces inside it.
                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)) {
                    // This call's result is invoked at once with (), unlike ToPayAmountContent and
                    // ToPayRateContent, which are called directly. Keep that form when moving or
                    // replacing rows.
                    ToPayContractNumber(this, payPlanState)()
                }
                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)) {
                    ToPayAmountContent(this, payPlanState)
                }
                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)) {
                    ToPayOrderNumber(this, payPlanState)()
                }
                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)) {
                    ToPayRateContent(this, payPlanState)
                }
                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)) {
                    ToPayAmount(this, payPlanState)()
                }
                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)) {
                    ToPayTime(this, payPlanState)()
                }
            }
        }
        // The button stays tappable while payPlan is still null, and a tap then does nothing
        // until a plan arrives.
        JiageButton(
            text = "去支付",
            onClick = {
                // The gateway URL opens in the web page screen.
                payPlan?.id?.let { model.createPayOrder(it, ToPayWebNavigator(navController)) }
            }
        )
    }
}
