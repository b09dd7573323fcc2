/*
 * Draws a dashed GrayDF line the full width of the drawing area, running along its bottom edge at
 * y equal to the height.
 */
package cn.com.welvetra.page.my

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import cn.com.welvetra.ui.theme.GrayDF

object NoEvaluateItemDividerDraw : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            val max = size.width
            // The dash pattern is 10px drawn, then a 10px gap. A phase of 5 starts the pattern
            // halfway into the first dash, so the line opens with a 5px dash.
            drawLine(
                start = Offset(
                    x = 0f,
                    y = size.height
                ),
                end = Offset(
                    x = max,
                    y = size.height
                ),
                color = GrayDF,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 5f),
            )
        }
    }
}
