/*
 * Two wrappers over the Material 3 Button that use the app's dark-grey background with white text.
 * One lets the caller override shape, colours, border and text style. The other fixes a pill shape
 * and turns grey when disabled. Both show a single Text and forward onClick unchanged.
 */
package cn.com.welvetra.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.grayBB

/** The app's filled button: dark background, white text. */
@Composable
fun JiageButton(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape = RoundedCornerShape(4.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = black33, contentColor = Color.White),
    border: BorderStroke? = null,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = null,
    onClick: () -> Unit
) {
    // A caller's colors replaces the default pair wholesale, so passing
    // ButtonDefaults.buttonColors() without containerColor drops the dark background.
    Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors, border = border) {
        Text(text = text, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/** A fully rounded button; while enable is false it is greyed out and ignores clicks. */
@Composable
fun JiageCircleButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit = 16.sp,
    enable: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enable,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = black33,
            contentColor = Color.White,
            disabledContainerColor = grayBB,
            disabledContentColor = Color.White
        )
    ) {
        Text(text = text, fontSize = textSize)
    }
}
