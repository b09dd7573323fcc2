/*
 * Provides Compose text inputs built around an EditableUserInputState, plus one plain input.
 * rememberEditableUserInputState creates and saves that state, and most fields here read its text
 * and hint to draw themselves. On each keystroke the Material TextField reports a new value.
 * Depending on the field, that value goes to state.updateText, to the caller's callback, or to
 * both, and the next recomposition shows whatever state.text then returns. Keyboard IME actions
 * are wired to search, send or done callbacks. InputFiled takes a plain String instead of the
 * state and builds its own decoration around BasicTextField.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.R
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.ui.theme.grayE6
import cn.com.welvetra.ui.theme.grayEE
import cn.com.welvetra.utils.ToastUtils

@Composable
fun rememberEditableUserInputState(hint: String, initialText: String): EditableUserInputState {
    // hint and initialText are keys as well as constructor arguments, so changing either one
    // builds a fresh state and drops any text typed so far. The Saver lets the state be restored
    // after the activity is recreated.
    return rememberSaveable(hint, initialText, saver = EditableUserInputState.Saver) {
        EditableUserInputState(hint, initialText)
    }
}

/**
 * The text field where the user can edit text.
 *
 * @param modifier [Modifier] to apply to this layout node.
 * @param state [EditableUserInputState] the state containing if the text is empty and the
 * current text in the text box
 * @param onValueChange 文字改变
 */
@Composable
fun JiageTextField(modifier: Modifier = Modifier,
                   state: EditableUserInputState,
                   enabled: Boolean = true,
                   readOnly: Boolean = false,
                   singleLine: Boolean = true,
                   keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
                   onValueChange: (input: String) -> Unit,
                   colors: TextFieldColors = TextFieldDefaults.colors(
                       focusedContainerColor = Color.Unspecified,
                       unfocusedContainerColor = Color.Unspecified,
                       focusedIndicatorColor = grayAA,
                       unfocusedIndicatorColor = grayAA
                   ),
                   prefix: @Composable (() -> Unit)? = null,
                   suffix: @Composable (() -> Unit)? = null,
                   placeholder: @Composable (() -> Unit)? = null,)
{
    // The field always shows state.text. onValueChange goes only to the caller's lambda, and this
    // composable never updates the state itself. Typed characters therefore appear only if that
    // callback changes what state.text returns.
    val text = state.text
    TextField(value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = null,
        // A placeholder given by the caller replaces the hint.
        placeholder = placeholder ?: {
            // The default placeholder draws the hint only while state.showHint allows it.
            // Otherwise the slot composes nothing.
            if (state.showHint) {
                Text(state.hint, fontSize = 14.sp, color = gray77)
            }
        },
        isError = false,
        prefix = prefix,
        suffix = suffix,
        singleLine = singleLine,
        maxLines = maxLines,
        keyboardOptions = keyboardOptions,
        colors = colors,
    )
}


@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBarWithLocation(
    modifier: Modifier = Modifier,
    state: EditableUserInputState = rememberEditableUserInputState(hint = "", initialText = ""),
    onSearch: (String) -> Unit
) {
    // The context is needed only by the toast shown when the location label is tapped.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the field all the row width left after the two 16dp spacers and the
        // location label. RoundedCornerShape(50) is a percentage, so at a height of 44dp each
        // corner has a 22dp radius and the field looks like a pill.
        TextField(
            value = state.text,
            onValueChange = {
                value -> state.updateText(value)
            },
            modifier = Modifier.weight(1f).height(44.dp),
            singleLine = true,
            textStyle = TextStyle.Default.copy(
                color = black33,  // （黑色）
                fontSize = 11.sp
            ),
            shape = RoundedCornerShape(50),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearch(state.text)
                keyboardController?.hide()
            }),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = grayE6, // Gray
                unfocusedContainerColor = grayE6,
                focusedIndicatorColor = Color.Unspecified,
                unfocusedIndicatorColor = Color.Unspecified
            ),
            placeholder = {
                Text(
                    text = state.hint,
                    fontSize = 11.sp,
                    color = grayAA // （灰色）
                )
            },
            prefix = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp).clickable {
                        // Tapping the search icon runs the same onSearch with the current text as
                        // the IME search action. Unlike that action, it does not hide the
                        // keyboard.
                        onSearch(state.text)
                    },
                    tint = grayAA // （灰色）
                )
            },
        )

        // The city label and pin do not open a picker. Tapping them only shows a short toast
        // saying that only this region is open for now.
        Row(
            modifier = Modifier
                .padding(start = 10.dp)
                .wrapContentSize()
                .clickable {
                    ToastUtils.showComponentToastShort(
                        context,
                        "目前只开通了杭州区域，期待与我们共同成长哦～"
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "杭州",
                fontSize = 14.sp,
                color = gray77
            )
            Icon(
                imageVector = Icons.Outlined.LocationOn,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = gray77
            )
        }
        // This spacer matches the leading 16dp spacer, so the content has equal margins on both
        // sides.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    state: EditableUserInputState = rememberEditableUserInputState(hint = "", initialText = ""),
    onSearch: (String) -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // This composable draws only the location label and pin between two 16dp spacers. It composes
    // no text field.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Row(
            modifier = Modifier
                .padding(start = 10.dp)
                .wrapContentSize()
                .clickable {
                    ToastUtils.showComponentToastShort(
                        context,
                        "目前只开通了杭州区域，期待与我们共同成长哦～"
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "杭州",
                fontSize = 14.sp,
                color = gray77
            )
            Icon(
                imageVector = Icons.Outlined.LocationOn,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = gray77
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PopupTextField(
    modifier: Modifier = Modifier,
    state: EditableUserInputState = rememberEditableUserInputState(hint = "", initialText = ""),
    onSend: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The field uses white text on a black container with white indicator lines.
    TextField(
        value = state.text,
        onValueChange = { value -> state.updateText(value) },
        modifier = modifier,
        singleLine = true,
        textStyle = TextStyle.Default.copy(
            color = Color.White,
            fontSize = 11.sp
        ),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = {
            onSend(state.text)
            state.updateText("")
        }),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Black,
            unfocusedContainerColor = Color.Black,
            focusedIndicatorColor = Color.White,
            unfocusedIndicatorColor = Color.White
        ),
        placeholder = {
            Text(
                text = state.hint,
                fontSize = 11.sp,
                color = grayAA // (灰色）
            )
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SettingInputBar(
    modifier: Modifier = Modifier,
    state: EditableUserInputState,
    onValueChange: (String) -> Unit,
    showClearBtn: Boolean = true
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The Done action only hides the keyboard and sends no value. Changes are reported through
    // onValueChange as they happen.
    val keyboardActions = KeyboardActions(onDone = {
        keyboardController?.hide()
    })
    // Each edit is first written to the state, so the field redraws with it, and then forwarded to
    // the caller. The caller never has to update the state itself.
    TextField(
        value = state.text,
        onValueChange = { input ->
            state.updateText(input)
            onValueChange(input)
        },
        modifier = modifier,
        singleLine = true,
        textStyle = TextStyle.Default.copy(
            color = black33,
            fontSize = 11.sp
        ),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = keyboardActions,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            focusedIndicatorColor = Color.Unspecified,
            unfocusedIndicatorColor = Color.Unspecified
        ),
        placeholder = {
            Text(
                text = state.hint,
                fontSize = 11.sp,
                color = grayEE // (灰色）
            )
        },
        suffix = {
            if (showClearBtn && state.text.isNotEmpty()) {
                // The clear icon appears only when showClearBtn is true and the text is non-empty.
                // Clearing mirrors a normal edit: it empties the state and then reports "" to
                // onValueChange.
                Image(
                    painter = painterResource(id = R.mipmap.icon_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable {
                            state.updateText("")
                            onValueChange("")
                        }
                )
            }
        }
    )
}

@Composable
fun InputFiled(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: @Composable (() -> Unit)? = null,
    drawableStart: @Composable (() -> Unit)? = null,
    drawableStartPadding: Dp = 8.dp,
    drawableEnd: @Composable (() -> Unit)? = null,
    drawableEndPadding: Dp = 8.dp,
    readOnly: Boolean = false,
    maxLines: Int = 1,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Color = Color.Black,
    alignment: Alignment = Alignment.CenterStart
) {
    // Single-line mode is derived from maxLines. For example, the default 1 gives a single-line
    // field, while 3 allows wrapping up to three lines.
    val isSingleLine = maxLines == 1
    // BasicTextField takes a Brush for its cursor, so the plain Color parameter is wrapped in a
    // solid brush.
    val brush = SolidColor(cursorBrush)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = isSingleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = brush,
        decorationBox = { innerTextField ->
            Row (
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The start padding is placed before the start drawable, on its outer side. It
                // does not separate that drawable from the text.
                if (drawableStart != null) {
                    Spacer(Modifier.width(drawableStartPadding))
                    drawableStart()
                }
                // weight(1f) lets the text area fill the width left by the drawables. alignment
                // positions both the text and the placeholder inside it.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = alignment
                ) {
                    innerTextField()  //输入的东西显示
                    // The placeholder is drawn after the inner text field in the same Box, so it
                    // overlaps the empty input rather than replacing it. It disappears as soon as
                    // value holds one character.
                    if (placeholder != null && value.isEmpty()) {  //显示hint
                        placeholder()
                    }
                }
                // Here the padding does sit between the text area and the end drawable.
                if (drawableEnd != null) {
                    Spacer(Modifier.width(drawableEndPadding))
                    drawableEnd()
                }
            }
        }
    )
}
