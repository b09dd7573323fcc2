/*
 * Wraps content in MaterialTheme with one of two fixed colour schemes, chosen by darkTheme, which
 * defaults to the system setting. The dark scheme sets only primary and secondary and leaves every
 * other role to Material's dark defaults.
 */
package cn.com.welvetra.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColorScheme = lightColorScheme(
    primary = black272636,
    secondary = secondary,
    background = Color.White,
    surface = Color.White,
    onPrimary = Color.White,
    onBackground = black33,
    onSurface = black33,
)

private val DarkColorScheme = darkColorScheme(
    primary = grayEE,
    secondary = secondary,
)

/** dynamicColor is kept for the callers; the app always uses its own schemes. */
@Composable
fun JiagecustomerandroidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        content = content
    )
}
