/*
 * Builds a Compose screen for adding an invoice title, where a type row at the top picks between a
 * company form and a personal form shown beneath it. AddTitleScreen keeps the chosen type as an
 * Int state and composes CompanyTitle or PersonalTitle in the space under a divider. Each form
 * keeps its own remembered text and checkbox states, and its save button packs them into a
 * ReceiptTitleRequest. That request goes to InvoiceViewModel.submit together with the same onBack
 * callback the screen received. The two forms share no field state, so values typed in one are
 * never carried into the other.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.api.request.ReceiptTitleRequest
import cn.com.welvetra.page.my.vm.InvoiceViewModel
import cn.com.welvetra.page.tabhost.components.TextCheckBox
import cn.com.welvetra.ui.components.InputFiled
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayAA

/**
 * Screen entry point; onBack is used both for the top bar's back action and as the callback handed
 * to whichever form is shown, so a successful save and a back press reach the same caller code.
 */
@Composable
fun AddTitleScreen(onBack: () -> Unit) {
    // 0 为企业，1 为个人
    val titleType = remember {
        // Starts at 0, so the screen always opens on the company form until the user taps the
        // other option.
        mutableStateOf(0)
    }

    Column(
        Modifier.background(Color.White)
    ) {
        // The trailing lambda is the top bar's back action and simply forwards to onBack, with no
        // check for unsaved input.
        TopBarWithBack(title = "添加发票抬头") {
            onBack()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("抬头类型：", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(20.dp))
            // The first callback argument is written straight into titleType and the second is
            // ignored, so the index passed here is what the selection logic below relies on to
            // show the company form.
            TextCheckBox(
                modifier = Modifier
                    .width(60.dp)
                    .height(24.dp),
                text = "企业",
                selected = titleType.value == 0,
                index = 0,
                onSelected = { it, _ ->
                    titleType.value = it
                })
            // Equal 20.dp gaps before and after the first option keep the two fixed 60.dp options
            // evenly spaced from the label.
            Spacer(modifier = Modifier.width(20.dp))
            TextCheckBox(
                modifier = Modifier
                    .width(60.dp)
                    .height(24.dp),
                text = "个人",
                selected = titleType.value == 1,
                index = 1,
                onSelected = { it, _ ->
                    titleType.value = it
                })
        }
        // A 0.5.dp strip filled with grayAA acts as the divider; the same pattern separates every
        // row in both forms.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // weight(1f) gives the form area all the height left in the Column after the top bar, type
        // row and divider, which the forms need so their own weighted boxes can push the save
        // button down.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The two checks are independent: titleType 0 shows only the company form, 1 shows
            // only the personal form, and any other value would show neither. Switching from 0 to
            // 1 removes CompanyTitle from composition, so its remembered inputs are discarded and
            // come back empty on switching back.
            if (titleType.value == 0) {
                CompanyTitle(onBack = onBack)
            }
            if (titleType.value == 1) {
                PersonalTitle(onBack = onBack)
            }
        }
    }
}

/**
 * Personal variant of the form: one title field, one phone field and a default flag, sent with the
 * type label "个人".
 */
@Composable
fun PersonalTitle(
    model: InvoiceViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // Each input starts as an empty string and lives only while this composable stays in
    // composition.
    val titleName = remember {
        mutableStateOf("")
    }
    val phoneNumber = remember {
        mutableStateOf("")
    }
    // Starts checked, so saving without touching the checkbox sends isDefault = 1.
    val isDefault = remember {
        mutableStateOf(true)
    }

    Column {
        // 发票抬头
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("发票抬头", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // The field is fully controlled: it displays titleName and every edit replaces the
            // whole value, so the state always holds exactly what the user sees.
            InputFiled(value = titleName.value, onValueChange = { it ->
                titleName.value = it
            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 电话号码
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("电话号码", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            InputFiled(value = phoneNumber.value, onValueChange = { it ->
                phoneNumber.value = it
            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 默认
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take all free width in the row, pushing the checkbox to
            // the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = "设置为默认抬头",
                color = black33,
                fontSize = 14.sp
            )
            // Checked draws in black33 and unchecked in grayAA, matching the text and divider
            // colours used elsewhere on the screen.
            Checkbox(
                checked = isDefault.value,
                onCheckedChange = { it ->
                    isDefault.value = it
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = black33,
                    uncheckedColor = grayAA
                )
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )

        Spacer(modifier = Modifier.height(20.dp))
        // Takes the height left after the rows and the 20.dp spacer; the 56.dp bottom padding
        // lifts the bottom-aligned save button above the screen edge.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 56.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Reads the states at click time, not at composition. Example: title "ABC", phone
            // "123", box checked gives receiptTitle "ABC", receiptTitleType "个人", isDefault 1,
            // phone "123". Company-only fields such as taxpayerId are not passed, so they keep
            // whatever defaults ReceiptTitleRequest declares.
            JiageButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                text = "保存",
                onClick = {
                    model.submit(ReceiptTitleRequest(receiptTitle = titleName.value,
                        receiptTitleType = "个人",
                        isDefault = if (isDefault.value) 1 else 0,
                        phone = phoneNumber.value),
                        onBack)

                }
            )
        }
    }
}

/**
 * Company variant of the form: six text inputs plus a default flag, all sent in one request with
 * the type label "企业".
 */
@Composable
fun CompanyTitle(
    model: InvoiceViewModel = hiltViewModel(),
    onBack: () -> Unit
) {

    // The six text states below each back one row, in the same order as the rows are drawn, and
    // all start empty.
    val companyName = remember {
        mutableStateOf("")
    }
    val taxNumber = remember {
        mutableStateOf("")
    }
    val phoneNumber = remember {
        mutableStateOf("")
    }
    val companyAddress = remember {
        mutableStateOf("")
    }
    val bankName = remember {
        mutableStateOf("")
    }
    val bankNumber = remember {
        mutableStateOf("")
    }
    // Starts checked as in the personal form, so an untouched checkbox sends isDefault = 1.
    val isDefault = remember {
        mutableStateOf(true)
    }

    Column {
        // 企业名称
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("企业名称", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // Controlled input: the field shows companyName and each edit replaces the whole
            // string.
            InputFiled(value = companyName.value, onValueChange = {
                companyName.value = it

            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 单位税号
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("单位税号", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // The tax number is kept as free text; nothing here limits its length or characters.
            InputFiled(value = taxNumber.value, onValueChange = {
                taxNumber.value = it
            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 电话号码
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("电话号码", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // Phone is typed by the user as plain text and sent as entered.
            InputFiled(value = phoneNumber.value, onValueChange = { it ->
                phoneNumber.value = it
            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 企业地址
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("企业地址", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // Controlled input; companyAddress always holds exactly the text the field shows.
            InputFiled(value = companyAddress.value, onValueChange = { it ->
                companyAddress.value = it
            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 开户银行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("开户银行", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // The bank name is what ends up in the request's bank field, while the account number
            // below goes to bankAccount.
            InputFiled(value = bankName.value, onValueChange = { it ->
                bankName.value = it
            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 银行账号
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("银行账号", color = black33, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // Controlled input for the account number, held as a string, so leading zeros are kept
            // as typed.
            InputFiled(value = bankNumber.value, onValueChange = {
                bankNumber.value = it
            })
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )
        // 默认
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) stretches the label across the free width so the checkbox sits at the
            // right edge, as in PersonalTitle.
            Text(
                modifier = Modifier.weight(1f),
                text = "设置为默认抬头",
                color = black33,
                fontSize = 14.sp
            )
            // Toggling only updates isDefault; the value is read when the save button is clicked.
            Checkbox(
                checked = isDefault.value,
                onCheckedChange = { it ->
                    isDefault.value = it
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = black33,
                    uncheckedColor = grayAA
                )
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayAA)
        )

        // Fixed 20.dp gap between the last divider and the weighted button area, matching
        // PersonalTitle's layout.
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 56.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Each input maps to a named request field, with the type sent as the enterprise label
            // and the flag as 1 or 0. The values of companyAddress are passed as address.
            // Inputs are sent unvalidated, and onBack is handed to submit the same way as in
            // PersonalTitle.
            JiageButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                text = "保存",
                onClick = {
                    model.submit(ReceiptTitleRequest(
                        receiptTitle = companyName.value,
                        receiptTitleType = "企业",
                        isDefault = if (isDefault.value) 1 else 0,
                        phone = phoneNumber.value,
                        taxpayerId = taxNumber.value,
                        bankAccount = bankNumber.value,
                        bank = bankName.value,
                        address = companyAddress.value
                    ),
                        onBack)
                }
            )
        }
    }
}
