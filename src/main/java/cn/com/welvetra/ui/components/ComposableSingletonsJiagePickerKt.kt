/*
 * Provides shared composable item renderers for wheel pickers: each lambda turns a zero-based
 * wheel index into a 16sp text label with a day, month or year suffix.
 */
package cn.com.welvetra.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import cn.com.welvetra.ui.components.wheel_picker.FWheelPickerContentScope

internal object ComposableSingletonsJiagePickerKt {
    // Item contents for the month, day and year wheels.
    internal val lambda_1: @Composable FWheelPickerContentScope.(Int) -> Unit =
        { index ->
            Text(text = "${index + 1}月", fontSize = 16.sp)
        }

    /**
     * Days also shift by one, so index 30 renders 31日.
     */
    internal val lambda_2: @Composable FWheelPickerContentScope.(Int) -> Unit =
        { index ->
            Text(text = "${index + 1}日", fontSize = 16.sp)
        }

    /**
     * Years are offset from 1970, so index 0 renders 1970年 and index 55 renders 2025年.
     */
    internal val lambda_3: @Composable FWheelPickerContentScope.(Int) -> Unit =
        { index ->
            Text(text = "${index + 1970}年", fontSize = 16.sp)
        }

    /**
     * lambda_4 through lambda_6 render exactly the same labels as lambda_1 through lambda_3.
     */
    internal val lambda_4: @Composable FWheelPickerContentScope.(Int) -> Unit =
        { index ->
            Text(text = "${index + 1}月", fontSize = 16.sp)
        }

    internal val lambda_5: @Composable FWheelPickerContentScope.(Int) -> Unit =
        { index ->
            Text(text = "${index + 1}日", fontSize = 16.sp)
        }

    internal val lambda_6: @Composable FWheelPickerContentScope.(Int) -> Unit =
        { index ->
            Text(text = "${index + 1970}年", fontSize = 16.sp)
        }

    internal val lambda_7: @Composable FWheelPickerContentScope.(Int) -> Unit =
        { index ->
            Text(text = "${index + 1}月", fontSize = 16.sp)
        }
}
