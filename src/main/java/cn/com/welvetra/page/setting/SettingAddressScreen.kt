/*
 * Renders the address settings flow in Compose: a list of the user's saved addresses, and a form
 * to add or edit one. SettingAddressScreen collects the address flow from AddressViewModel and
 * sends both card taps and the add button through onNavToAddressEdit with a string route argument.
 * EditAddressScreen keeps one editable input state per field plus a default-address flag and lays
 * them out through AddressEditBox. Its area field is filled from a province picker shown in a
 * bottom sheet. model.isAddOpt() picks its title and whether a delete button appears, and the save
 * and delete actions receive the screen's coroutine scope, field states and onClose.
 */
package cn.com.welvetra.page.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

import cn.com.welvetra.R
import cn.com.welvetra.api.model.UserAddress
import cn.com.welvetra.api.model.getArea
import cn.com.welvetra.api.model.isDefaultAddress
import cn.com.welvetra.page.setting.vm.AddressEditViewModel
import cn.com.welvetra.page.setting.vm.AddressViewModel
import cn.com.welvetra.ui.components.BaseSettingBar
import cn.com.welvetra.ui.components.EditableUserInputState
import cn.com.welvetra.ui.components.JiageBottomSheetLayout
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.JiageTextField
import cn.com.welvetra.ui.components.ThreeProvincePicker
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState
import cn.com.welvetra.ui.theme.black272636
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.blackAlpha10
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayBB
import cn.com.welvetra.ui.theme.grayEE

@Composable
fun SettingAddressScreen(
    model: AddressViewModel = hiltViewModel(),
    onNavToAddressEdit: (String) -> Unit,
    onClose: () -> Unit
) {
    // Until the flow emits, the list is empty, so the screen first draws only the top bar and the
    // add button. collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED by default.
    val addressList by model.addressListFlow.collectAsStateWithLifecycle(initialValue = listOf())

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBarWithBack(
            title = stringResource(id = R.string.title_my_address),
            onBack = onClose
        )

        // weight(1f) inside the Column gives the list whatever height is left after the top bar,
        // button and bottom spacer. This keeps the add button pinned near the bottom however many
        // addresses there are.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(horizontal = 16.dp, vertical = 5.dp),
        ) {
            // Items are keyed by index, and the click lambda reads addressList again when it runs.
            items(addressList.size) {
                AddressItem(address = addressList[it]) {
                    // The route argument is the user id followed by the address id as a query
                    // part. For example, userId "u1" and id "a9" give "u1?addressId=a9".
                    onNavToAddressEdit("${addressList[it].userId}?addressId=${addressList[it].id}")
                }
            }
        }

        // Unlike a card tap, this passes model.userId alone, with no addressId query part.
        JiageButton(
            modifier = Modifier
                .width(197.dp)
                .wrapContentHeight(),
            text = stringResource(id = R.string.setting_add_address),
            onClick = { onNavToAddressEdit(model.userId) }
        )

        Spacer(modifier = Modifier.height(53.dp))
    }
}

/**
 * Shared start offset. The area row puts this spacer before its label, and AddressPrefix subtracts
 * it from its width, so the area row's spacer plus label span 110dp.
 */
private val itemStartPadding = 16.dp

/**
 * Card for one address, with name, phone, an optional default badge, detail text and a trailing
 * arrow. The whole card calls onClick.
 */
@Composable
internal fun AddressItem(address: UserAddress, onClick: () -> Unit = {}) {
    // Modifier order matters here. The first padding leaves a 15dp gap below each card outside its
    // shadow. Shadow, white background and clickable wrap the card. The last padding insets the
    // content, so the inset area is still clickable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 15.dp)
            .shadow(elevation = 2.dp, ambientColor = blackAlpha10)
            .background(color = Color.White, shape = RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 15.dp, horizontal = 11.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = address.userName, fontSize = 18.sp, fontWeight = FontWeight.Black)
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = address.telNum, fontSize = 14.sp, color = grayAA)

            // The badge appears only for the default address. The weighted spacer before it pushes
            // the badge to the far end of the row.
            if (address.isDefaultAddress()) {
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(width = 37.dp, height = 20.dp)
                        .border(
                            1.dp,
                            black33,
                            shape = RoundedCornerShape(2.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.tx_default),
                        fontSize = 11.sp
                    )
                }
            }

        }

        Spacer(modifier = Modifier.height(5.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets long detail text wrap across lines while keeping room for the spacer
            // and arrow at the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = address.detailInfo,
                fontSize = 14.sp,
                color = grayAA
            )
            Spacer(modifier = Modifier.width(17.dp))

            // Decorative arrow, so it has no content description.
            Image(
                painter = painterResource(id = R.mipmap.set_return_default),
                contentDescription = null,
                modifier = Modifier.size(8.dp, 14.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun EditAddressScreen(
    model: AddressEditViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Every field is seeded from model.userAddress, again when it arrives, and falls back to an
    // empty string when there is none, which is the add case.
    val editUserInputNameState = rememberEditableUserInputState(
        stringResource(id = R.string.address_hint_name), model.userAddress?.userName ?: ""
    )
    val editUserInputMobState = rememberEditableUserInputState(
        stringResource(
            id = R.string.address_hint_phone
        ),
        model.userAddress?.telNum ?: ""
    )
    val editUserInputAreaState = rememberEditableUserInputState(
        stringResource(id = R.string.address_hint_area),
        model.userAddress?.getArea() ?: ""
    )
    val editUserInputDetailInfoState =
        rememberEditableUserInputState(
            hint = stringResource(
                id = R.string.address_hint_detail
            ),
            initialText = model.userAddress?.detailInfo ?: ""
        )
    val editUserInputPcodeState = rememberEditableUserInputState(
        hint = stringResource(
            id = R.string.address_hint_code
        ), initialText = model.userAddress?.postalCode ?: ""
    )

    // Keyed on model.userAddress, so the switch resets whenever a different address object
    // arrives. A null address (the add case) gives false, because the comparison with true turns
    // null into false.
    val defaultCheck = remember(model.userAddress) { mutableStateOf(model.userAddress?.isDefaultAddress() == true) }

    // The sheet starts hidden. It opens only from the area row's onAreaClick and closes on picker
    // cancel or confirm.
    val modalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Scope tied to this composition. show() and hide() on the sheet state are suspend functions,
    // so they need it. The same scope is passed to the save and delete actions.
    val coroutineScope = rememberCoroutineScope()

    JiageBottomSheetLayout(
        state = modalBottomSheetState, scope = coroutineScope, sheetContent = {
            ThreeProvincePicker(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onCancel = {
                    coroutineScope.launch { modalBottomSheetState.hide() }
                },
                onConfirm = { province, city, area ->
                    editUserInputAreaState.apply {
                        // The picker's three parts are joined with single spaces. For example,
                        // "A", "B" and "C" become "A B C". The sheet is then hidden whether or not
                        // the text changed.
                        updateText("$province $city $area")
                    }
                    coroutineScope.launch { modalBottomSheetState.hide() }
                }
            )
        }) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isAddOpt() decides between the insert and edit titles. The same check below hides
            // the delete button when adding.
            val title = if (model.isAddOpt()) {
                R.string.title_my_address_insert
            } else {
                R.string.title_my_address_edit
            }

            TopBarWithBack(
                title = stringResource(id = title),
                onBack = onClose
            )

            // Passes the switch's current value and a setter built on the same MutableState.
            // Reading defaultCheck.value here makes this screen recompose when the switch is
            // toggled.
            AddressEditBox(
                editUserInputNameState = editUserInputNameState,
                editUserInputMobState = editUserInputMobState,
                editUserInputAreaState = editUserInputAreaState,
                editUserInputDetailInfoState = editUserInputDetailInfoState,
                editUserInputPcodeState = editUserInputPcodeState,
                defaultCheck = defaultCheck.value,
                onDefaultCheckChange = DefaultCheckSetter(defaultCheck),
                onAreaClick = {
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                    }
                })

            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The delete button appears only when editing. The 27dp spacer after it goes with
                // it, so a lone save button stays centred.
                if (!model.isAddOpt()) {
                    JiageButton(
                        modifier = Modifier.width(144.dp),
                        text = stringResource(id = R.string.delete),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White, contentColor = black33
                        ),
                        border = BorderStroke(1.dp, black33),
                        // The screen closes only once the delete succeeds.
                        onClick = DeleteAddressAction(coroutineScope, model, onClose)
                    )

                    Spacer(modifier = Modifier.width(27.dp))
                }

                // The save action receives every field state and the defaultCheck MutableState
                // itself, not its current value, along with onClose.
                JiageButton(
                    modifier = Modifier.width(144.dp),
                    text = stringResource(id = R.string.save),
                    onClick = AddressSaveAction(
                        coroutineScope,
                        editUserInputAreaState,
                        editUserInputNameState,
                        editUserInputMobState,
                        editUserInputDetailInfoState,
                        editUserInputPcodeState,
                        model,
                        defaultCheck,
                        onClose
                    ))
            }

            Spacer(modifier = Modifier.height(42.dp))
        }
    }
}

@Composable
private fun AddressEditBox(
    editUserInputNameState: EditableUserInputState,
    editUserInputMobState: EditableUserInputState,
    editUserInputAreaState: EditableUserInputState,
    editUserInputDetailInfoState: EditableUserInputState,
    editUserInputPcodeState: EditableUserInputState,
    defaultCheck: Boolean,
    onDefaultCheckChange: (Boolean) -> Unit,
    onAreaClick: () -> Unit
) {
    // One colour set shared by the four text fields: white containers and black33 text, in both
    // focused and unfocused states.
    val textFieldColors = TextFieldDefaults.colors(
        focusedIndicatorColor = Color.Unspecified,
        unfocusedIndicatorColor = Color.Unspecified,
        focusedTextColor = black33,
        unfocusedTextColor = black33,
        focusedContainerColor = Color.White,
        unfocusedContainerColor = Color.White
    )

    JiageTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        state = editUserInputNameState,
        onValueChange = {
            editUserInputNameState.updateText(it)
        },
        prefix = {
            AddressPrefix(text = stringResource(id = R.string.address_name))
        },
        colors = textFieldColors,
    )

    Divider(color = grayEE)

    // KeyboardType.Number only chooses the keyboard layout; it does not filter characters. The
    // length check below is the only limit, and it counts characters, not digits. A paste longer
    // than 11 characters is dropped whole rather than cut to 11.
    JiageTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        state = editUserInputMobState,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number
        ),
        onValueChange = {
            // ignore input beyond 11 digits
            if (it.length <= 11) {
                editUserInputMobState.updateText(it)
            }
        },
        prefix = {
            AddressPrefix(stringResource(id = R.string.address_phone))
        },
        colors = textFieldColors,
    )
    Divider(color = grayEE)

    // The controller can be null when no software keyboard is available, hence the safe call
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The area is a clickable row rather than a text field, so it cannot be typed into. A tap
    // hides the soft keyboard before asking for the picker sheet, so the keyboard does not stay
    // open over it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .background(Color.White)
            .clickable(onClick = {
                keyboardController?.hide()

                onAreaClick()
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(itemStartPadding))

        AddressPrefix(text = stringResource(id = R.string.address_area))

        // An empty value shows the hint instead. The text is grey when the state's isHint()
        // reports true and black33 otherwise.
        Text(
            text = editUserInputAreaState.text.ifEmpty { editUserInputAreaState.hint },
            fontSize = 14.sp,
            color = if (editUserInputAreaState.isHint()) gray77 else black33
        )
    }

    Divider(color = grayEE)

    JiageTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        state = editUserInputDetailInfoState,
        onValueChange = {
            editUserInputDetailInfoState.updateText(it)
        },
        prefix = {
            AddressPrefix(stringResource(id = R.string.address_detail))
        },
        colors = textFieldColors,
    )

    Divider(color = grayEE)
    // The postal code field has no input filter or keyboard type, so any text is accepted. It is
    // 50dp tall, while the other rows are 58dp.
    JiageTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        state = editUserInputPcodeState,
        onValueChange = {
            editUserInputPcodeState.updateText(it)
        },
        prefix = {
            AddressPrefix(stringResource(id = R.string.address_code))
        },
        colors = textFieldColors,
    )

    Divider(color = grayEE)

    // The switch's checked value comes from the caller, and a toggle is only forwarded through
    // onDefaultCheckChange. The switch moves only after the caller's state changes and the screen
    // recomposes.
    BaseSettingBar(title = stringResource(id = R.string.address_default_txt),
        rightContent = {
            Switch(
                checked = defaultCheck,
                onCheckedChange = {
                    onDefaultCheckChange(it)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    uncheckedThumbColor = Color.White,
                    checkedTrackColor = black272636,
                    checkedBorderColor = black272636,
                    uncheckedTrackColor = grayBB,
                    uncheckedBorderColor = grayBB
                )
            )
        })

}

@Composable
private fun AddressPrefix(text: String) {
    // Fixed label column of 110dp minus the 16dp start offset, which is 94dp. Labels of any length
    // line up, and longer labels wrap inside it.
    Box(modifier = Modifier.width(110.dp - itemStartPadding), contentAlignment = Alignment.CenterStart) {
        Text(
            text = text,
            fontSize = 14.sp
        )
    }
}
